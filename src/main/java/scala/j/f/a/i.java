package scala.j.f.a;

public class i {
    private final scala.b.d.S a;

    public scala.b.d.S c() {
        return a;
    }

    public i(scala.b.d.S infos) {
        this.a = infos;
    }
}
