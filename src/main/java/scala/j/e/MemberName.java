/*
 * A global name built from an owner name and a member string.
 */
package scala.j.e;

public record MemberName(GlobalName owner, String name) implements GlobalName {
}
