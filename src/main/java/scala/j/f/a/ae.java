package scala.j.f.a;

import scala.ay;
import scala.az;

public final class ae extends scala.i.h implements ay {
    private final ad a;
    private final scala.i.u b;
    private final scala.i.u c;
    private final scala.i.u d;
    private final scala.i.u e;
    private final e_2 f;

    public final Object a(e_2 node, scala.q fallback) {
        if (node.o()) {
            this.a.a().a(this.a.a(node), f.f());
            if (node == this.a.a) {
                b.a = new az(f.f());
            }
            if (node == this.a.b) {
                c.a = new az(f.f());
            }
            if (node == this.a.c) {
                d.a = new az(f.f());
            }
            if (node == this.a.d) {
                e.a = new az(f.f());
            }
            return scala.i.j.a;
        }
        return fallback.apply(node);
    }

    public final boolean a(e_2 node) {
        return node.o();
    }

    @Override
    public final boolean b_(Object obj) {
        return a((e_2) obj);
    }

    @Override
    public final Object a_(Object obj, scala.q fallback) {
        return a((e_2) obj, fallback);
    }

    public ae(ad owner, scala.i.u entrySlot, scala.i.u thenSlot, scala.i.u elseSlot, scala.i.u exitSlot, e_2 node) {
        a = owner;
        this.b = entrySlot;
        this.c = thenSlot;
        this.d = elseSlot;
        this.e = exitSlot;
        this.f = node;
    }
}
