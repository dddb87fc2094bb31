package scala.j.f.a;

import scala.ay;
import scala.b.aZ;
import scala.b.an;
import scala.b.e.ch;

public final class Z extends ab implements scala.X, ay {
    private final int a;
    private final ch b;
    private final ch c;
    private final aZ d;

    @Override
    public int a() {
        return a;
    }

    @Override
    public ch b() {
        return b;
    }

    @Override
    public ch c() {
        return c;
    }

    public aZ d() {
        return d;
    }

    @Override
    public String e() {
        return "BlockDef";
    }

    @Override
    public int f() {
        return 4;
    }

    @Override
    public Object a(int n) {
        switch (n) {
            case 0:
                return new scala.j.e.aZ(a());
            case 1:
                return b();
            case 2:
                return c();
            case 3:
                return d();
            default:
                throw new IndexOutOfBoundsException(scala.i.k.a(n).toString());
        }
    }

    @Override
    public an g() {
        return scala.i.F.a.c(this);
    }

    @Override
    public boolean a(Object that) {
        return that instanceof Z;
    }

    @Override
    public int hashCode() {
        return scala.i.F.a.b(this);
    }

    @Override
    public String toString() {
        return scala.i.F.a.a(this);
    }

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof Z) {
                Z other = (Z) that;
                if (a() == other.a()) {
                    ch inType = b();
                    ch otherInType = other.b();
                    if (inType == null ? otherInType == null : inType.equals(otherInType)) {
                        ch outType = c();
                        ch otherOutType = other.c();
                        if (outType == null ? otherOutType == null : outType.equals(otherOutType)) {
                            aZ block = d();
                            aZ otherBlock = other.d();
                            if (block == null ? otherBlock == null : block.equals(otherBlock)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public Z(int index, ch inType, ch outType, aZ block) {
        this.a = index;
        this.b = inType;
        this.c = outType;
        this.d = block;
        scala.X.c(this);
    }
}
