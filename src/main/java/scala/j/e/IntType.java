/*
 * A single-constant enum for the int primitive type, which IntValue reports.
 */
package scala.j.e;

public enum IntType implements PrimitiveType {
    a
}
