package scala.j.f.a;

import scala.ay;
import scala.b.an;
import scala.b.e.ch;
import scala.j.e.aZ;

public final class ac extends ab implements scala.X, ay {
    private final int a;
    private final ch b;
    private final ch c;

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

    @Override
    public String e() {
        return "InstDef";
    }

    @Override
    public int f() {
        return 3;
    }

    @Override
    public Object a(int n) {
        switch (n) {
            case 0:
                return new aZ(a());
            case 1:
                return b();
            case 2:
                return c();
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
        return that instanceof ac;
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
            if (that instanceof ac) {
                ac other = (ac) that;
                if (a() == other.a()) {
                    ch inType = b();
                    ch otherInType = other.b();
                    if (inType == null ? otherInType == null : inType.equals(otherInType)) {
                        ch outType = c();
                        ch otherOutType = other.c();
                        if (outType == null ? otherOutType == null : outType.equals(otherOutType)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public ac(int index, ch inType, ch outType) {
        this.a = index;
        this.b = inType;
        this.c = outType;
        scala.X.c(this);
    }
}
