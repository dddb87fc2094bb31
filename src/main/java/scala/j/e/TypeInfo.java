/*
 * The root interface for type descriptors such as primitives, structs and class references.
 */
package scala.j.e;

public interface TypeInfo {
}
