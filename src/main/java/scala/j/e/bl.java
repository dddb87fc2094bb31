package scala.j.e;

public record bl(bM b, cr c) implements bh {
}
