/*
 * An int constant whose type is always IntType.a.
 */
package scala.j.e;

public record IntValue(int value) implements Value {
    @Override
    public TypeInfo getType() {
        return IntType.a;
    }
}
