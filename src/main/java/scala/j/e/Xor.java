/*
 * A single-constant enum that serves as a BinaryOp kind.
 */
package scala.j.e;

public enum Xor implements BinaryOp {
    a
}
