package scala.j.f.a;

import java.io.Serializable;

import scala.aF;
import scala.ay;
import scala.flow.build.Block;
import scala.flow.build.AnyInfoLookup;
import scala.b.aZ;
import scala.b.ba;
import scala.b.e.be;
import scala.b.e.bf;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.aI;
import scala.j.e.aN;
import scala.j.e.aO;
import scala.j.e.aS;
import scala.j.e.aU;
import scala.j.e.bA;
import scala.j.e.bB;
import scala.j.e.bh;
import scala.j.e.bm;
import scala.j.e.cA;
import scala.j.e.cD;
import scala.j.e.cr;

public final class Y {
    public static Y a;

    static {
        new Y();
    }

    // Collects the ids the node refers to.
    private aZ a(aN node) {
        aa rewriter = new aa();
        rewriter.a(node);
        return (aZ) rewriter.c().G();
    }

    private boolean a(aN node, i env) {
        boolean candidate = false;
        aS stat = null;
        if (node instanceof aS) {
            candidate = true;
            stat = (aS) node;
            bh expr = stat.b();
            if (expr instanceof bm) {
                cr value = ((bm) expr).c();
                if (value instanceof cA) {
                    aI ref = ((cA) value).b();
                    scala.Option found = AnyInfoLookup.INSTANCE.lookup(ref, env);
                    if (!found.isEmpty()) {
                        return ((f_2) found.get()).a().b();
                    }
                }
            }
        }
        if (candidate) {
            bh expr = stat.b();
            if (expr instanceof bA) {
                aI ref = ((bA) expr).b();
                scala.Option found = AnyInfoLookup.INSTANCE.lookup(ref, env);
                if (!found.isEmpty()) {
                    return ((f_2) found.get()).a().b();
                }
            }
        }
        return candidate && stat.b() instanceof bB;
    }

    // Builds the def table of all blocks and marks the defs reachable from the entry block.
    public scala.b.d.S a(A definition, i env) {
        be table = bf.a.e();
        aZ layout = definition.b();
        layout.g((scala.q & Serializable & ay) block -> {
            a(table, (Block) block);
            return scala.i.j.a;
        });
        layout.g((scala.q & Serializable & ay) block -> {
            a(env, table, (Block) block);
            return scala.i.j.a;
        });
        c((ab) table.apply(new scala.j.e.aZ(definition.a().id())));
        return table.a(scala.M.a.e());
    }

    public static final be a(be table, int id) {
        return a(id, table);
    }

    private static final be a(int id, aZ ids, be table) {
        ids.g((scala.q & Serializable & ay) param -> a(table, ((scala.j.e.aZ) param).a()));
        ch inType = (ch) ci.a.b(scala.h.e_2.a.a(ab.class));
        ch outType = (ch) ci.a.b(scala.h.e_2.a.a(ab.class));
        aZ defs = (aZ) ids.b(table, ba.a.c());
        return (be) table.d(new aF(new scala.j.e.aZ(id), new Z(id, inType, outType, defs)));
    }

    private static final be a(int id, be table) {
        ch inType = (ch) ci.a.b(scala.h.e_2.a.a(ab.class));
        ch outType = (ch) ci.a.b(scala.h.e_2.a.a(ab.class));
        return (be) table.d(new aF(new scala.j.e.aZ(id), new ac(id, inType, outType)));
    }

    public static final ch a(be table, ab def, int id) {
        ab instance = (ab) table.apply(new scala.j.e.aZ(id));
        instance.c().i(def);
        return def.b().i(instance);
    }

    private static final void b(int id, aZ ids, be table) {
        ab caller = (ab) table.apply(new scala.j.e.aZ(id));
        ids.g((scala.q & Serializable & ay) target -> a(table, caller, ((scala.j.e.aZ) target).a()));
    }

    public static final void a(ab def) {
        c(def);
    }

    // Marks the def and, transitively, every def in its dependencies() list.
    private static final void c(ab def) {
        if (!def.h()) {
            def.a(true);
            def.b().g((scala.q & Serializable & ay) next -> {
                a((ab) next);
                return scala.i.j.a;
            });
        }
    }

    public static final int a(cD param) {
        return param.b();
    }

    public static final void a(be table, Block block) {
        a(block.id(), (aZ) block.params().b((scala.q & Serializable & ay) param -> new scala.j.e.aZ(a((cD) param)), ba.a.c()), table);
        block.instructions().g((scala.q & Serializable & ay) node -> {
            Object result;
            if (node instanceof aS) {
                result = a(((aS) node).a(), table);
            } else {
                result = scala.i.j.a;
            }
            return result;
        });
    }

    public static final void a(i env, be table, Block block, aN node) {
        try {
            if (node instanceof aS) {
                aS call = (aS) node;
                b(call.a(), Y.a.a(call), table);
                if (!Y.a.a(call, env)) {
                    b(block.id(), (aZ) ba.a.a(scala.M.a.a((Object) new scala.j.e.aZ[]{new scala.j.e.aZ(call.a())})), table);
                }
            } else if (node instanceof aO) {
                b(block.id(), Y.a.a((aO) node), table);
            } else if (!aU.a.equals(node)) {
                throw scala.j.g.h.a.a();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void a(i env, be table, Block block) {
        block.instructions().g((scala.q & Serializable & ay) node -> {
            a(env, table, block, (aN) node);
            return scala.i.j.a;
        });
    }

    private Y() {
        a = this;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
