package scala.j.e;

import scala.b.aZ;

public record bu(cr b, aZ c) implements bh {
}
