package scala.j.e;

public record bD(bM b) implements bh {
}
