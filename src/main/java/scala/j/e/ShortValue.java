/*
 * A short constant whose type is always ShortType.a.
 */
package scala.j.e;

public record ShortValue(short value) implements Value {
    @Override
    public TypeInfo getType() {
        return ShortType.a;
    }
}
