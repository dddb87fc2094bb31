package scala.j.e;

import scala.b.aZ;

public record aW(cr a, bb b, aZ c) implements aO {
}
