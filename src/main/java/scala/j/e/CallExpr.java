/*
 * Call expression with result type, callee, arguments and an unwind target.
 */
package scala.j.e;

import scala.collection.Seq;

public record CallExpr(TypeInfo type, Value callee, Seq arguments, Target unwind) implements UnwindingExpr {
}
