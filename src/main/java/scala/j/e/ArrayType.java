/*
 * Describes a fixed-length array type by element type and length.
 */
package scala.j.e;

public record ArrayType(TypeInfo elementType, int length) implements TypeInfo {
}
