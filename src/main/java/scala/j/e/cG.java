package scala.j.e;

public enum cG implements cr {
    a;

    @Override
    public bM a() {
        return cf.a;
    }
}
