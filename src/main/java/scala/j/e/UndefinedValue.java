/*
 * A value with no content that only reports the type it was given.
 */
package scala.j.e;

public record UndefinedValue(TypeInfo type) implements Value {
    @Override
    public TypeInfo getType() {
        return type;
    }
}
