/*
 * A single-constant enum that serves as a ComparisonOp kind.
 */
package scala.j.e;

public enum UnsignedLess implements ComparisonOp {
    a
}
