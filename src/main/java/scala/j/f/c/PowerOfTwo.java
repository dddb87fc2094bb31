package scala.j.f.c;

import scala.j.e.Value;

public final class PowerOfTwo {
    public static final PowerOfTwo INSTANCE = new PowerOfTwo();

    // For a literal that is a power of two in its type's width, the literal of its log2.
    public scala.C log2(Value value) {
        scala.C lit = IntLiterals.INSTANCE.read(value);
        if (lit.a()) {
            return scala.A.a;
        }
        long bits = scala.i.k.f(lit.c()) & (TypeBounds.INSTANCE.signedMax(value.getType()) << 1 | 1L);
        return Long.bitCount(bits) == 1 ? new scala.az(IntLiterals.INSTANCE.make(Long.numberOfTrailingZeros(bits), value.getType())) : scala.A.a;
    }
}
