package scala.j.f.a;

import scala.b.aZ;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.aG;
import scala.j.e.aN;
import scala.j.e.at;
import scala.j.e.bM;
import scala.j.e.bb;
import scala.j.e.bf;
import scala.j.e.bh;
import scala.j.e.cD;
import scala.j.e.cr;

public class IdCollector implements scala.j.f.j {
    private final ch ids;
    private aG idCounter;

    @Override
    public aG b() {
        return scala.j.f.j.super.b();
    }

    @Override
    public aZ a(aZ origin) {
        return scala.j.f.j.super.a(origin);
    }

    @Override
    public at a(at origin) {
        return scala.j.f.j.super.a(origin);
    }

    @Override
    public aZ b(aZ origin) {
        return scala.j.f.j.super.b(origin);
    }

    @Override
    public aN a(aN origin) {
        return scala.j.f.j.super.a(origin);
    }

    @Override
    public bh a(bh origin) {
        return scala.j.f.j.super.a(origin);
    }

    @Override
    public bM a(bM origin) {
        return scala.j.f.j.super.a(origin);
    }

    @Override
    public aG a() {
        return idCounter;
    }

    @Override
    public void a(aG context) {
        this.idCounter = context;
    }

    public ch ids() {
        return ids;
    }

    @Override
    public cr a(cr origin) {
        if (origin instanceof cD) {
            ids().i(new scala.j.e.aZ(((cD) origin).b()));
        }
        return scala.j.f.j.super.a(origin);
    }

    @Override
    public bb a(bb origin) {
        if (origin != bf.a) {
            ids().i(new scala.j.e.aZ(origin.a()));
        }
        return scala.j.f.j.super.a(origin);
    }

    public IdCollector() {
        scala.j.f.j.b(this);
        ids = (ch) ci.a.b(scala.h.e_2.a.a(scala.j.e.aZ.class));
    }
}
