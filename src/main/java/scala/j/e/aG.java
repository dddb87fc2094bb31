package scala.j.e;

public class aG {
    private int a;

    public aG(int first) {
        this.a = first;
    }

    public int a() {
        return a++;
    }
}
