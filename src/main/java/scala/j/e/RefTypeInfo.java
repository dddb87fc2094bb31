/*
 * A TypeInfo that names a class by its global name.
 */
package scala.j.e;

public record RefTypeInfo(GlobalName className) implements TypeInfo {
}
