package scala.j.e;

public record cE(long b) implements cr {
    @Override
    public bM a() {
        return bZ.a;
    }
}
