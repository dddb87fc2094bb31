/*
 * Provides the Equal comparison operator as the single constant a.
 */
package scala.j.e;

public enum Equal implements ComparisonOp {
    a
}
