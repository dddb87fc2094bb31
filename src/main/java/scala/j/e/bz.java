/*
 * An expression record with a value and a global name; TreeTransformer rewrites only the value.
 */
package scala.j.e;

public record bz(Value value, GlobalName name) implements Expr {
}
