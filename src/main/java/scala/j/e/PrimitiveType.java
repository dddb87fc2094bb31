/*
 * A marker interface that groups the primitive TypeInfo enums.
 */
package scala.j.e;

public interface PrimitiveType extends TypeInfo {
}
