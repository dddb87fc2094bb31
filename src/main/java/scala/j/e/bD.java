/*
 * An expression record that holds only a type, which TreeTransformer rewrites.
 */
package scala.j.e;

public record bD(TypeInfo type) implements Expr {
}
