/*
 * An expression record with a value and a string; TreeTransformer rewrites only the value.
 */
package scala.j.e;

public record bs(Value b, String c) implements Expr {
}
