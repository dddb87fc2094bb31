package scala.j.f.c;

import scala.j.e.Value;

public final class PowerOfTwo {
    public static final PowerOfTwo INSTANCE = new PowerOfTwo();

    // For a literal that is a power of two in its type's width, the literal of its log2.
    public scala.Option log2(Value value) {
        scala.Option lit = IntLiterals.INSTANCE.read(value);
        if (lit.isEmpty()) {
            return scala.None$.MODULE$;
        }
        long bits = scala.runtime.BoxesRunTime.unboxToLong(lit.get()) & (TypeBounds.INSTANCE.signedMax(value.getType()) << 1 | 1L);
        return Long.bitCount(bits) == 1 ? new scala.Some(IntLiterals.INSTANCE.make(Long.numberOfTrailingZeros(bits), value.getType())) : scala.None$.MODULE$;
    }
}
