package scala.j.e;

public record bO(bM a, int b) implements bM {
}
