package scala.j.e;

import scala.b.aZ;

public record Switch(Value selector, Target defaultTarget, aZ cases) implements Terminator {
}
