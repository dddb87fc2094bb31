package scala.j.e;

public record CharValue(char b) implements cr {
    @Override
    public bM a() {
        return cg.a;
    }
}
