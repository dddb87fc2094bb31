/*
 * Offers two shared Op instances for unsigned division and remainder on byte, short, int and long;
 * byte and short operands are zero-extended to long and the result is cast back.
 */
package scala.j.f.c;

public final class UnsignedOps {
    public static final UnsignedOps INSTANCE = new UnsignedOps();

    private final Op divide = new Op(false);
    private final Op remainder = new Op(true);

    // Unsigned division.
    public Op divide() {
        return this.divide;
    }

    // Unsigned remainder.
    public Op remainder() {
        return this.remainder;
    }

    public static final class Op {
        private final boolean remainder;

        Op(boolean remainder) {
            this.remainder = remainder;
        }

        public byte apply(byte x, byte y) {
            // Zero-extension makes (byte)-1 act as 255, so -1 divided by 2 gives 127.
            return (byte) apply(Byte.toUnsignedLong(x), Byte.toUnsignedLong(y));
        }

        public short apply(short x, short y) {
            return (short) apply(Short.toUnsignedLong(x), Short.toUnsignedLong(y));
        }

        public int apply(int x, int y) {
            return this.remainder ? Integer.remainderUnsigned(x, y) : Integer.divideUnsigned(x, y);
        }

        public long apply(long x, long y) {
            // A zero divisor throws ArithmeticException in every overload.
            return this.remainder ? Long.remainderUnsigned(x, y) : Long.divideUnsigned(x, y);
        }
    }
}
