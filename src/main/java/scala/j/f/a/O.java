package scala.j.f.a;

import scala.b.aZ;

public record O(aZ a, aZ b, int c) {
}
