package scala.j.e;

import scala.b.aZ;

public record bt(bM b, cr c, aZ d) implements bh {
}
