/*
 * Wraps a value as a constant whose type is always PointerType.a.
 */
package scala.j.e;

public record ConstPointer(Value value) implements Value {
    @Override
    public TypeInfo getType() {
        return PointerType.a;
    }
}
