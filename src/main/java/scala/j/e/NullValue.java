/*
 * A null constant typed as the pointer type PointerType.a.
 */
package scala.j.e;

public enum NullValue implements Value {
    a;

    @Override
    public TypeInfo getType() {
        return PointerType.a;
    }
}
