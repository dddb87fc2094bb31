package scala.j.e;

public record aV(cr a) implements aO {
}
