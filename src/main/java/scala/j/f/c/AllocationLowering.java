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

public class AllocationLowering implements scala.j.f.j {
    @Override
    public aZ b(final aZ body) {
        scala.j.e.M builder = new scala.j.e.M(this.b());
        body.g((scala.q & Serializable & scala.ay) in -> {
            aN statement = (aN) in;
            if (statement instanceof aS) {
                aS let = (aS) statement;
                int id = let.a();
                bh op = let.b();
                if (op instanceof bn) {
                    bn allocation = (bn) op;
                    aI className = allocation.b();
                    scala.C found = scala.j.f.a.ClassLookup.INSTANCE.lookup(className, this.context);
                    if (!found.a()) {
                        scala.j.f.a.ClassInfo classInfo = (scala.j.f.a.ClassInfo) found.c();
                        long size = scala.j.f.a.LayoutCalculator.INSTANCE.sizeOf(classInfo.layout().structType());
                        cA allocator = size < Allocators.INSTANCE.largeThreshold() ? Allocators.INSTANCE.smallAllocator() : Allocators.INSTANCE.largeAllocator();
                        return builder.a(id, new bm(Allocators.INSTANCE.allocatorType(), allocator, (aZ) ba.a.a(scala.M.a.a((Object[]) new cr[]{classInfo.ref().value(), new cE(size)})), bf.a));
                    }
                }
            }
            // anything that is not rewritten is copied unchanged
            builder.a(statement);
            return scala.i.j.a;
        });

        return builder.a();
    }

    private final scala.j.f.a.AnalysisContext context;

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
    public bh a(bh op) {
        return scala.j.f.j.super.a(op);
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
        return this.idCounter;
    }

    @Override
    public void a(aG v) {
        this.idCounter = v;
    }

    private aG idCounter;

    public AllocationLowering(scala.j.f.a.AnalysisContext context) {
        this.context = context;
        scala.j.f.j.b(this);
    }
}
