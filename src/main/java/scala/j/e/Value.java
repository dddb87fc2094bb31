/*
 * The root of operand values; each value reports its TypeInfo through getType.
 */
package scala.j.e;

public interface Value {
    TypeInfo getType();
}
