package scala.j.e;

public final class BaseRefType {
    public static final RefTypeInfo INSTANCE = new RefTypeInfo(aL.a);

    private BaseRefType() {
    }
}
