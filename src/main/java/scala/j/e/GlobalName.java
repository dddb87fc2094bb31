/*
 * Names a global entity; member builds a MemberName from this name and a string.
 */
package scala.j.e;

public interface GlobalName {
    default MemberName member(String member) {
        return new MemberName(this, member);
    }
}
