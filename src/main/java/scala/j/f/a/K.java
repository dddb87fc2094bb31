package scala.j.f.a;

public record K(String a) {
    @Override
    public String toString() {
        return a;
    }
}
