package scala.j.e;

public enum ToIntValue implements scala.q {
    a;

    @Override
    public Object apply(Object value) {
        return new IntValue((Integer) value);
    }
}
