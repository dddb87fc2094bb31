package scala.j.e;

public record bG(bM b, cr c) implements bh {
}
