package scala.j.e;

public record aP(cr a, bb b, bb c) implements aO {
}
