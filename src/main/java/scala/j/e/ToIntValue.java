package scala.j.e;

/**
 * A Scala function that unboxes an Integer argument into an IntValue; any other argument type
 * fails the cast.
 */
public enum ToIntValue implements scala.Function1 {
    a;

    @Override
    public Object apply(Object value) {
        return new IntValue((Integer) value);
    }
}
