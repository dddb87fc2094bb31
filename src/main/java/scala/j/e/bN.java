package scala.j.e;

import scala.b.aZ;

public record bN(aZ a, bM b) implements bM {
}
