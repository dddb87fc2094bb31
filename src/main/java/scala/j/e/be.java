package scala.j.e;

import scala.b.aZ;

public record be(int a, aZ b) implements bb {
}
