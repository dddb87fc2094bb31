package scala.j.e;

public record bk(t b, bM c, cr d, cr h) implements bh {
}
