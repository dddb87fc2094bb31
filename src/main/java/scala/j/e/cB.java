package scala.j.e;

public record cB(int b) implements cr {
    @Override
    public bM a() {
        return bY.a;
    }
}
