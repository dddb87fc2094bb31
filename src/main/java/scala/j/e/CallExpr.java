package scala.j.e;

import scala.b.aZ;

public record CallExpr(TypeInfo type, Value callee, aZ arguments, Target unwind) implements UnwindingExpr {
}
