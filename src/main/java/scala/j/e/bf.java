package scala.j.e;

public enum bf implements bb {
    a;

    @Override
    public int a() {
        return -1;
    }
}
