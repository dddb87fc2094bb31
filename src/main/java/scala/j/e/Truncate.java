/*
 * A single-constant enum that serves as a ConversionOp kind.
 */
package scala.j.e;

public enum Truncate implements ConversionOp {
    a
}
