package scala.j.e;

public record bq(ag b, bM c, cr d) implements bh {
}
