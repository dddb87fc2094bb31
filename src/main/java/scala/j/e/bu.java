package scala.j.e;

import scala.b.aZ;

public record bu(Value b, aZ c) implements Expr {
}
