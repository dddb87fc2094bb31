/*
 * A long constant whose type is always LongType.a.
 */
package scala.j.e;

public record LongValue(long value) implements Value {
    @Override
    public TypeInfo getType() {
        return LongType.a;
    }
}
