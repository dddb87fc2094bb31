package scala.j.f.a;

import scala.ay;

public final class af extends scala.i.h implements ay {
    private final ad a;

    public final Object a(e_2 node, scala.q fallback) {
        if (node.o()) {
            return scala.i.k.a(a.a(node));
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

    public af(ad owner) {
        a = owner;
    }
}
