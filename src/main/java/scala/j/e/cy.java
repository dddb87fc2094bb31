package scala.j.e;

public enum cy implements BooleanValue {
    a;

    @Override
    public bM a() {
        return bP.a;
    }
}
