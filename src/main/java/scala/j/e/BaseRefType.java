/*
 * Holds one shared RefTypeInfo built on NoName.a; the class cannot be instantiated.
 */
package scala.j.e;

public final class BaseRefType {
    public static final RefTypeInfo INSTANCE = new RefTypeInfo(NoName.a);

    private BaseRefType() {
    }
}
