package scala.j.e;

import scala.b.aZ;

public record ElementAccess(TypeInfo type, Value base, aZ indices) implements Expr {
}
