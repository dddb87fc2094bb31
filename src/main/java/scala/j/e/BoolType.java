/*
 * Provides the boolean primitive type as the single constant a.
 */
package scala.j.e;

public enum BoolType implements PrimitiveType {
    a
}
