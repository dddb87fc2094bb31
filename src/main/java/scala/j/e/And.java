/*
 * Provides the And binary operator as the single enum constant a.
 */
package scala.j.e;

public enum And implements BinaryOp {
    a
}
