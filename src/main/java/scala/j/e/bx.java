/*
 * An expression record that holds a type and a value, both of which TreeTransformer rewrites.
 */
package scala.j.e;

public record bx(TypeInfo type, Value value) implements Expr {
}
