/*
 * Expression applying a BinaryOp to two values at a given type.
 */
package scala.j.e;

public record BinaryExpr(BinaryOp op, TypeInfo type, Value left, Value right) implements Expr {
}
