/*
 * A single-constant enum that serves as a ConversionOp kind.
 */
package scala.j.e;

public enum SignExtend implements ConversionOp {
    a
}
