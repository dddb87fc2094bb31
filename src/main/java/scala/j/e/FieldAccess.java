/*
 * Expression reading a named field from a receiver value.
 */
package scala.j.e;

public record FieldAccess(Value receiver, GlobalName field) implements Expr {
}
