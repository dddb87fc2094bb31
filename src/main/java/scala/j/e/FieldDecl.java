/*
 * Declaration of a field, identified only by its GlobalName.
 */
package scala.j.e;

public record FieldDecl(GlobalName field) implements Declaration {
}
