package scala.j.e;

public record aZ(int a) {
}
