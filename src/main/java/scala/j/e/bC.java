package scala.j.e;

public record bC(cr b, cr c, cr d) implements bh {
}
