package scala.j.e;

public record aM(String b) implements aI {
}
