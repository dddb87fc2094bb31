package scala.j.e;

import scala.b.aZ;

public record ci(aI a, aZ b) implements bM {
}
