package scala.j.e;

import scala.b.aZ;

public record bm(bM b, cr c, aZ d, bb h) implements bH {
}
