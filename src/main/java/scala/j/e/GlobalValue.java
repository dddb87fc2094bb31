/*
 * A value that names a global; its type is always the pointer type PointerType.a.
 */
package scala.j.e;

public record GlobalValue(GlobalName name) implements Value {
    @Override
    public TypeInfo getType() {
        return PointerType.a;
    }
}
