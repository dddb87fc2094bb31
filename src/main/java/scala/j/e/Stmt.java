/*
 * A marker interface for every instruction in a block's statement sequence.
 */
package scala.j.e;

public interface Stmt {
}
