/*
 * Marker interface shared by comparison operator enums such as Equal.
 */
package scala.j.e;

public interface ComparisonOp {
}
