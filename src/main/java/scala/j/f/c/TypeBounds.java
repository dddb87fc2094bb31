/*
 * Derives signed bounds from the bit width of the byte, short, int or long type; unsigned bounds
 * ignore the type, and any other type throws MatchError.
 */
package scala.j.f.c;

import scala.j.e.TypeInfo;
import scala.j.e.ByteType;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.ShortType;

// Bounds of an integer type, in the sign-extended form that IntLiterals.read reads literals in.
public final class TypeBounds {
    public static final TypeBounds INSTANCE = new TypeBounds();

    public long signedMin(TypeInfo type) {
        // For width 8, -1 shifted left by 7 gives -128.
        return -1L << (width(type) - 1);
    }

    public long signedMax(TypeInfo type) {
        // For width 8, ~(-128) is 127.
        return ~signedMin(type);
    }

    public long unsignedMin(TypeInfo type) {
        return 0L;
    }

    public long unsignedMax(TypeInfo type) {
        // All bits set, whatever the width.
        return -1L;
    }

    private int width(TypeInfo type) {
        if (ByteType.a.equals(type)) return 8;
        if (ShortType.a.equals(type)) return 16;
        if (IntType.a.equals(type)) return 32;
        if (LongType.a.equals(type)) return 64;
        throw new scala.MatchError(type);
    }
}
