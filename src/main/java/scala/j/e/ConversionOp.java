/*
 * Marker interface for the operators that a ConversionExpr can apply.
 */
package scala.j.e;

public interface ConversionOp {
}
