/*
 * Provides the Add binary operator as the single enum constant a.
 */
package scala.j.e;

public enum Add implements BinaryOp {
    a
}
