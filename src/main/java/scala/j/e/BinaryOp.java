/*
 * Marker interface shared by binary operator enums such as Add.
 */
package scala.j.e;

public interface BinaryOp {
}
