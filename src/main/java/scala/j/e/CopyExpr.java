/*
 * Expression that yields a single value as it stands.
 */
package scala.j.e;

public record CopyExpr(Value value) implements Expr {
}
