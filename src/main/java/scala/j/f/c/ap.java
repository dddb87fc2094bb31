package scala.j.f.c;

import scala.j.e.bM;
import scala.j.e.bQ;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.cg;

// Bounds of an integer type, in the sign-extended form that IntLiterals.read reads literals in.
public final class ap {
    public static final ap a = new ap();

    public long a(bM type) {
        return -1L << (e(type) - 1);
    }

    public long b(bM type) {
        return ~a(type);
    }

    public long c(bM type) {
        return 0L;
    }

    public long d(bM type) {
        return -1L;
    }

    private int e(bM type) {
        if (bQ.a.equals(type)) return 8;
        if (cg.a.equals(type)) return 16;
        if (bY.a.equals(type)) return 32;
        if (bZ.a.equals(type)) return 64;
        throw new scala.z(type);
    }
}
