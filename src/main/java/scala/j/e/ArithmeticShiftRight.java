/*
 * Provides the ArithmeticShiftRight binary operator as the single constant a.
 */
package scala.j.e;

public enum ArithmeticShiftRight implements BinaryOp {
    a
}
