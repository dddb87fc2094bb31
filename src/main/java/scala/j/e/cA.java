package scala.j.e;

public record cA(aI b) implements cr {
    @Override
    public bM a() {
        return cf.a;
    }
}
