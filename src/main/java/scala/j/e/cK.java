package scala.j.e;

public enum cK implements BooleanValue {
    a;

    @Override
    public bM a() {
        return bP.a;
    }
}
