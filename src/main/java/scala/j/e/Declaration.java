/*
 * Marker interface for top-level declarations such as FieldDecl.
 */
package scala.j.e;

public interface Declaration {
}
