package scala.j.e;

public record bp(N b, bM c, cr d, cr h) implements bh {
}
