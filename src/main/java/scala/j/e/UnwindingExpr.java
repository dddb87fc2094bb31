/*
 * An expression that carries an unwind target, which graph building compares against NoUnwind.a.
 */
package scala.j.e;

public interface UnwindingExpr extends Expr {
    Target unwind();
}
