package scala.j.e;

public record aK(aI b, String c) implements aI {
}
