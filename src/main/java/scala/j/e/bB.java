/*
 * An expression record with no fields.
 */
package scala.j.e;

public record bB() implements Expr {
}
