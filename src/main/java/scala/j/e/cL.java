package scala.j.e;

public record cL(bM b) implements cr {
    @Override
    public bM a() {
        return b;
    }
}
