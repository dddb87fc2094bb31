package scala.j.e;

public record bx(bM b, cr c) implements bh {
}
