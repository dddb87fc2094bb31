package scala.j.e;

public record cu(byte b) implements cr {
    @Override
    public bM a() {
        return bQ.a;
    }
}
