/*
 * A single-constant enum for the short primitive type, which ShortValue reports.
 */
package scala.j.e;

public enum ShortType implements PrimitiveType {
    a
}
