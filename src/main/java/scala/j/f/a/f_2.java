package scala.j.f.a;

public class f_2 {
    private final Attrs a;

    public Attrs a() {
        return a;
    }

    public f_2(Attrs attrs) {
        this.a = attrs;
    }

    public record Attrs(boolean b, boolean d) {
    }
}
