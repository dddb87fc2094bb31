/*
 * A single-constant enum for the long primitive type, which LongValue reports.
 */
package scala.j.e;

public enum LongType implements PrimitiveType {
    a
}
