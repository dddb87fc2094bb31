/*
 * A declaration that names a type by its global name.
 */
package scala.j.e;

public record TypeDecl(GlobalName name) implements Declaration {
}
