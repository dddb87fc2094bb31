package scala.j.e;

import scala.b.aZ;
import scala.b.e.ch;
import scala.b.e.ci;

public class M {
    private final ch a = (ch) ci.a.b(scala.h.e_2.a.a(aN.class));

    public M(aG fresh) {
    }

    public M a(aN statement) {
        a.i(statement);
        return this;
    }

    public M a(aZ statements) {
        statements.g((scala.q) statement -> a.i(statement));
        return this;
    }

    public M a(int id, bh op) {
        return a(new aS(id, op));
    }

    public aZ a() {
        return a;
    }
}
