package scala.j.e;

public record bg(int a) implements bb {
}
