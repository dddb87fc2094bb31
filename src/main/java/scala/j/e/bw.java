package scala.j.e;

import scala.b.aZ;

public record bw(Value b, Value c, aZ d) implements Expr {
}
