/*
 * Expression choosing between two values by a condition value.
 */
package scala.j.e;

public record ConditionalExpr(Value condition, Value thenValue, Value elseValue) implements Expr {
}
