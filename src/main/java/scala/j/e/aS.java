package scala.j.e;

public record aS(int a, bh b) implements aN {
}
