package scala.j.e;

public record cw(cr b) implements cr {
    @Override
    public bM a() {
        return cf.a;
    }
}
