package scala.j.f.c;

import scala.j.e.cr;

public final class aq {
    public static final aq a = new aq();

    // For a literal that is a power of two in its type's width, the literal of its log2.
    public scala.C a(cr value) {
        scala.C lit = B.a.a(value);
        if (lit.a()) {
            return scala.A.a;
        }
        long bits = scala.i.k.f(lit.c()) & (ap.a.b(value.a()) << 1 | 1L);
        return Long.bitCount(bits) == 1 ? new scala.az(B.a.a(Long.numberOfTrailingZeros(bits), value.a())) : scala.A.a;
    }
}
