/*
 * Expression converting a value to a given type with a ConversionOp.
 */
package scala.j.e;

public record ConversionExpr(ConversionOp op, TypeInfo type, Value value) implements Expr {
}
