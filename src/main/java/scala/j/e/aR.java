package scala.j.e;

import scala.b.aZ;

public record aR(int a, aZ b) implements aN {
}
