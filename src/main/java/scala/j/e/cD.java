package scala.j.e;

public record cD(int b, bM c) implements cr {
    @Override
    public bM a() {
        return c;
    }
}
