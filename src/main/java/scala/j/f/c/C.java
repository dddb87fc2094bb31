package scala.j.f.c;

public final class C {
    public static final C a = new C();

    private final Op b = new Op(false);
    private final Op c = new Op(true);

    // Unsigned division.
    public Op a() {
        return this.b;
    }

    // Unsigned remainder.
    public Op b() {
        return this.c;
    }

    public static final class Op {
        private final boolean a;

        Op(boolean remainder) {
            this.a = remainder;
        }

        public byte a(byte x, byte y) {
            return (byte) a(Byte.toUnsignedLong(x), Byte.toUnsignedLong(y));
        }

        public short a(short x, short y) {
            return (short) a(Short.toUnsignedLong(x), Short.toUnsignedLong(y));
        }

        public int a(int x, int y) {
            return this.a ? Integer.remainderUnsigned(x, y) : Integer.divideUnsigned(x, y);
        }

        public long a(long x, long y) {
            return this.a ? Long.remainderUnsigned(x, y) : Long.divideUnsigned(x, y);
        }
    }
}
