package scala.j.f.c;

import scala.j.e.bM;
import scala.j.e.bP;
import scala.j.e.bQ;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.cB;
import scala.j.e.cE;
import scala.j.e.cH;
import scala.j.e.cg;
import scala.j.e.cr;
import scala.j.e.cs;
import scala.j.e.cu;

public final class IntLiterals {
    public static final IntLiterals INSTANCE = new IntLiterals();

    // Reads an integer literal as a sign-extended long.
    public scala.C read(cr value) {
        if (value instanceof cu v) return new scala.az(scala.i.k.a((long) v.b()));
        if (value instanceof cH v) return new scala.az(scala.i.k.a((long) v.b()));
        if (value instanceof cB v) return new scala.az(scala.i.k.a((long) v.b()));
        if (value instanceof cE v) return new scala.az(scala.i.k.a(v.b()));
        return scala.A.a;
    }

    // Builds the literal of an integer type, keeping only the type's width of value.
    public cr make(long value, bM type) {
        if (bQ.a.equals(type)) return new cu((byte) value);
        if (cg.a.equals(type)) return new cH((short) value);
        if (bY.a.equals(type)) return new cB((int) value);
        if (bZ.a.equals(type)) return new cE(value);
        if (bP.a.equals(type)) return cs.a.a((value & 1L) != 0L);
        throw new scala.z(type);
    }
}
