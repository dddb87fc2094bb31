package scala.j.e;

/**
 * A boolean constant whose type is always BoolType.a.
 */
public enum TrueConst implements BooleanValue {
    a;

    @Override
    public TypeInfo getType() {
        return BoolType.a;
    }
}
