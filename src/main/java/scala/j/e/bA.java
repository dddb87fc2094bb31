/*
 * An expression record that holds a single global name.
 */
package scala.j.e;

public record bA(GlobalName name) implements Expr {
}
