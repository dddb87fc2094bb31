package scala.j.e;

public enum cK implements cr {
    a;

    @Override
    public bM a() {
        return bP.a;
    }
}
