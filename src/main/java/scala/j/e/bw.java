package scala.j.e;

import scala.b.aZ;

public record bw(cr b, cr c, aZ d) implements bh {
}
