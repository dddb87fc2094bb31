package scala.j.e;

public record aQ(bb a) implements aO {
}
