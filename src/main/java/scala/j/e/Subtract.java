/*
 * A single-constant enum that serves as a BinaryOp kind.
 */
package scala.j.e;

public enum Subtract implements BinaryOp {
    a
}
