package scala.j.e;

public enum cC implements scala.q {
    a;

    @Override
    public Object apply(Object value) {
        return new cB((Integer) value);
    }
}
