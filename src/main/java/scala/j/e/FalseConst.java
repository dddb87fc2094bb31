/*
 * The boolean false literal as a single constant typed BoolType.a.
 */
package scala.j.e;

public enum FalseConst implements BooleanValue {
    a;

    @Override
    public TypeInfo getType() {
        return BoolType.a;
    }
}
