/*
 * A single-constant enum for the pointer primitive type, used by null, global and layout values.
 */
package scala.j.e;

public enum PointerType implements PrimitiveType {
    a
}
