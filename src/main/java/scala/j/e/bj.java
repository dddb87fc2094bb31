package scala.j.e;

public record bj(bM b, cr c) implements bh {
}
