package scala.j.f.c;

import scala.j.e.bM;
import scala.j.e.bQ;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.cg;

// Bounds of an integer type, in the sign-extended form that IntLiterals.read reads literals in.
public final class TypeBounds {
    public static final TypeBounds INSTANCE = new TypeBounds();

    public long signedMin(bM type) {
        return -1L << (width(type) - 1);
    }

    public long signedMax(bM type) {
        return ~signedMin(type);
    }

    public long unsignedMin(bM type) {
        return 0L;
    }

    public long unsignedMax(bM type) {
        return -1L;
    }

    private int width(bM type) {
        if (bQ.a.equals(type)) return 8;
        if (cg.a.equals(type)) return 16;
        if (bY.a.equals(type)) return 32;
        if (bZ.a.equals(type)) return 64;
        throw new scala.z(type);
    }
}
