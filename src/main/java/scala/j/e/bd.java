package scala.j.e;

public record bd(cr b, int a) implements bb {
}
