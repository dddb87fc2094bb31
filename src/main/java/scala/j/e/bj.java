/*
 * An expression record that holds a type and a value, both of which TreeTransformer rewrites.
 */
package scala.j.e;

public record bj(TypeInfo type, Value value) implements Expr {
}
