/*
 * Provides the byte primitive type as the single constant a.
 */
package scala.j.e;

public enum ByteType implements PrimitiveType {
    a
}
