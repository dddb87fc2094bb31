package scala.j.f.c;

import java.io.Serializable;

import scala.b.aZ;
import scala.b.ba;
import scala.j.e.aG;
import scala.j.e.aI;
import scala.j.e.aN;
import scala.j.e.aS;
import scala.j.e.bM;
import scala.j.e.bb;
import scala.j.e.bf;
import scala.j.e.bh;
import scala.j.e.bm;
import scala.j.e.bn;
import scala.j.e.cA;
import scala.j.e.cE;
import scala.j.e.cr;

public class a_2 implements scala.j.f.j {
    @Override
    public aZ b(final aZ body) {
        scala.j.e.M builder = new scala.j.e.M(this.b());
        body.g((scala.q & Serializable & scala.ay) in -> {
            aN s = (aN) in;
            if (s instanceof aS) {
                aS n = (aS) s;
                int location = n.a();
                bh term = n.b();
                if (term instanceof bn) {
                    bn select = (bn) term;
                    aI qualifier = select.b();
                    scala.C qualifierType = scala.j.f.a.l.a.a(qualifier, this.a);
                    if (!qualifierType.a()) {
                        scala.j.f.a.c_2 qt = (scala.j.f.a.c_2) qualifierType.c();
                        long literal = scala.j.f.a.I.a.a(qt.k().c());
                        cA op = literal < b_2.a.d() ? b_2.a.g() : b_2.a.i();
                        return builder.a(location, new bm(b_2.a.e(), op, (aZ) ba.a.a(scala.M.a.a((Object[]) new cr[]{qt.q().b(), new cE(literal)})), bf.a));
                    }
                }
            }
            // anything that is not rewritten is copied unchanged
            builder.a(s);
            return scala.i.j.a;
        });

        return builder.a();
    }

    private final scala.j.f.a.i a;

    @Override
    public aG b() {
        return scala.j.f.j.super.b();
    }

    @Override
    public aZ a(aZ body) {
        return scala.j.f.j.super.a(body);
    }

    @Override
    public scala.j.e.at a(scala.j.e.at scope) {
        return scala.j.f.j.super.a(scope);
    }

    @Override
    public aN a(aN node) {
        return scala.j.f.j.super.a(node);
    }

    @Override
    public bh a(bh term) {
        return scala.j.f.j.super.a(term);
    }

    @Override
    public cr a(cr expr) {
        return scala.j.f.j.super.a(expr);
    }

    @Override
    public bM a(bM symbol) {
        return scala.j.f.j.super.a(symbol);
    }

    @Override
    public bb a(bb member) {
        return scala.j.f.j.super.a(member);
    }

    @Override
    public aG a() {
        return this.b;
    }

    @Override
    public void a(aG v) {
        this.b = v;
    }

    private aG b;

    public a_2(scala.j.f.a.i context) {
        this.a = context;
        scala.j.f.j.b(this);
    }
}
