/*
 * Expression carrying only the GlobalName of a class to allocate.
 */
package scala.j.e;

public record ClassAllocExpr(GlobalName className) implements Expr {
}
