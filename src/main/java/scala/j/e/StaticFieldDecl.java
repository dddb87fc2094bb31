/*
 * A declaration that names a static field by its global name.
 */
package scala.j.e;

public record StaticFieldDecl(GlobalName field) implements Declaration {
}
