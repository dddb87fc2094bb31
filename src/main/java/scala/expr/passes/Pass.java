/*
 * Marker for passes; all of its behaviour comes from the tree transformer it extends.
 */
package scala.expr.passes;

public interface Pass extends scala.j.f.TreeTransformer {
}
