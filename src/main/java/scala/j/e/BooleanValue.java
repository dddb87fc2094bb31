/*
 * Marker interface for values of boolean kind, such as FalseConst.
 */
package scala.j.e;

public interface BooleanValue extends Value {
}
