/*
 * Wraps a byte constant as a Value typed ByteType.a.
 */
package scala.j.e;

public record ByteValue(byte value) implements Value {
    @Override
    public TypeInfo getType() {
        return ByteType.a;
    }
}
