package scala.j.f.a;

import java.io.Serializable;

import scala.ay;
import scala.b.bX;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.bM;
import scala.j.e.bO;
import scala.j.e.cf;
import scala.j.e.cr;
import scala.j.e.ct;

public class ad {
    public final e_2 a;
    public final e_2 b;
    public final e_2 c;
    public final e_2 d;
    private final ch e;
    private final ch f;
    private final bM g;
    private final cr h;

    private ch f() {
        return e;
    }

    public ch a() {
        return f;
    }

    public bM b() {
        return g;
    }

    public cr c() {
        return h;
    }

    public int a(e_2 node) {
        return scala.i.k.e(node.d().b(new af(this)).a((scala.i.a.e_2) () -> f().h(node)));
    }

    public ad(c_2 owner, e_2 entry, e_2 thenNode, e_2 elseNode, e_2 exitNode) {
        this.a = entry;
        this.b = thenNode;
        this.c = elseNode;
        this.d = exitNode;
        e = (ch) owner.h()
                .a((scala.p & Serializable & ay) () -> (ch) ci.a.b(scala.h.e_2.a.a(e_2.class)),
                (scala.q & Serializable & ay) parent -> ((c_2) parent).j().f().ag());
        f = (ch) owner.h()
                .a((scala.p & Serializable & ay) () -> (ch) ci.a.b(scala.h.e_2.a.a(cr.class)),
                (scala.q & Serializable & ay) parent -> ((c_2) parent).j().a().ag());
        scala.i.u entrySlot = scala.i.u.a(scala.A.a);
        scala.i.u thenSlot = scala.i.u.a(scala.A.a);
        scala.i.u elseSlot = scala.i.u.a(scala.A.a);
        scala.i.u exitSlot = scala.i.u.a(scala.A.a);
        owner.s().g((scala.q & Serializable & ay) member -> {
            e_2 currentNode = (e_2) member;
            return ((bX) currentNode.d().a(new ae(this, entrySlot, thenSlot, elseSlot, exitSlot, currentNode), ci.a.c(scala.h.e_2.a.i()))).P()
                    .a((scala.p & Serializable & ay) () -> {
                Object result;
                if (currentNode.g()) {
                    f().i(currentNode);
                    result = a().i(currentNode.f());
                } else {
                    result = scala.i.j.a;
                }
                return result;
            });
        });
        // A missing third or fourth slot takes the value found for the first or second one.
        if (((scala.C) entrySlot.a).h() && ((scala.C) elseSlot.a).a()) {
            a().a(a(elseNode), ((scala.C) entrySlot.a).c());
        }
        if (((scala.C) thenSlot.a).h() && ((scala.C) exitSlot.a).a()) {
            a().a(a(exitNode), ((scala.C) thenSlot.a).c());
        }
        g = new bO(cf.a, a().length());
        h = new ct(cf.a, a());
    }
}
