package scala.j.e;

public record aX(cr a, bb b) implements aO {
}
