/*
 * Statement binding an expression's result to a numeric id.
 */
package scala.j.e;

public record Assign(int id, Expr expr) implements Stmt {
}
