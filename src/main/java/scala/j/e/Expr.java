/*
 * Marker interface for expressions, such as the right-hand side of an Assign.
 */
package scala.j.e;

public interface Expr {
}
