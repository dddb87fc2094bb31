package scala.j.e;

public enum cy implements cr {
    a;

    @Override
    public bM a() {
        return bP.a;
    }
}
