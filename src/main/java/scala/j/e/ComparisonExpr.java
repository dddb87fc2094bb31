/*
 * Expression applying a ComparisonOp to two values at a given type.
 */
package scala.j.e;

public record ComparisonExpr(ComparisonOp op, TypeInfo type, Value left, Value right) implements Expr {
}
