/*
 * Wraps a single char constant so it can serve as a Value.
 */
package scala.j.e;

public record CharValue(char value) implements Value {
    @Override
    public TypeInfo getType() {
        return ShortType.a;
    }
}
