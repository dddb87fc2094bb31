package scala.j.e;

public record cH(short b) implements cr {
    @Override
    public bM a() {
        return cg.a;
    }
}
