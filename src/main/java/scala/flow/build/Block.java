package scala.flow.build;

import java.io.Serializable;

import scala.Function1;
import scala.Product;
import scala.b.aZ;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.collection.Iterator;
import scala.j.e.aN;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.bd;
import scala.j.e.be;
import scala.j.e.bf;
import scala.j.e.bg;
import scala.j.e.bh;
import scala.j.e.bm;
import scala.reflect.ClassTag$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.runtime.IntRef;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;

public final class Block implements Product, scala.Serializable {
    private int a;
    private volatile boolean h;

    private final int b;
    public int a(){
        return b;
    }
    private final aZ c;
    public aZ b(){
        return c;
    }
    private final aZ d;
    public aZ c(){
        return d;
    }
    private final boolean e;
    public boolean d(){
        return e;
    }
    public ch h(){
        return f;
    }
    public ch i(){
        return g;
    }

    // Counts the calls in instructions() that have an unwind target; computed once and cached.
    private synchronized int p(){
        if (!this.h)
        {
            final IntRef counter = IntRef.create(0);
            c().g((Function1 & Serializable & scala.Serializable) entry -> {
                Block.a(counter, (aN) entry);
                return BoxedUnit.UNIT;
            });
            this.a = counter.elem;
            this.h = true;
        }
        return this.a;
    }

    public int j(){
        return this.h ? this.a : this.p();
    }

    private final ch f;
    public ch k(){
        return (ch) h().b((Function1 & Serializable & scala.Serializable) edge -> ((Edge) edge).a(),
                ci.a.c(ClassTag$.MODULE$.apply(Block.class)));
    }

    private final ch g;
    public ch l(){
        return (ch) i().b((Function1 & Serializable & scala.Serializable) edge -> ((Edge) edge).b(),
                ci.a.c(ClassTag$.MODULE$.apply(Block.class)));
    }

    public aR m()
    {
        return new aR(a(), b());
    }

    public boolean n(){
        return h().h((Function1 & Serializable & scala.Serializable) edge -> BoxesRunTime.boxToBoolean(Block.c((Edge) edge)));
    }

    public boolean o(){
        return h().h((Function1 & Serializable & scala.Serializable) edge -> BoxesRunTime.boxToBoolean(Block.d((Edge) edge)));
    }

    @Override
    public String productPrefix(){
        return "Block";
    }

    @Override
    public int productArity(){
        return 4;
    }

    @Override
    public Object productElement(final int idx){
        Object o;
        switch (idx) {
            case 0: o = new scala.j.e.aZ(b); break;
            case 1: o = c; break;
            case 2: o = d; break;
            case 3: o = BoxesRunTime.boxToBoolean(e); break;
            default: throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(idx).toString());
        }
        return o;
    }

    @Override
    public Iterator productIterator(){
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    @Override
    public boolean canEqual(final Object that){
        return that instanceof Block;
    }

    @Override
    public int hashCode(){
        int i0 = -889275714;
        int i1 = Statics.mix(i0, Statics.anyHash(new scala.j.e.aZ(b)));
        int i2 = Statics.mix(i1, Statics.anyHash(c));
        int i3 = Statics.mix(i2, Statics.anyHash(d));
        int i4 = Statics.mix(i3, e ? 1231 : 1237);
        return Statics.finalizeHash(i4, 4);
    }

    @Override
    public String toString(){
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object that){
        return this == (that) || (that instanceof Block && this.b == ((Block)that).a() &&
                (this.c == null ? ((Block)that).b() == null : this.c.equals(((Block)that).b())) &&
                (this.d == null ? ((Block)that).c() == null : this.d.equals(((Block)that).c())) &&
                this.e == ((Block)that).d());
    }

    public static final void a(IntRef count, aN entry) {
        if (entry instanceof aS) {
            bh operation = ((aS) entry).b();
            if (operation instanceof bm && ((bm) operation).h() != bf.a) {
                count.elem = count.elem + 1;
            }
        }
    }

    public static final boolean c(Edge edge) {
        return edge != null && (edge.c() instanceof bd || edge.c() instanceof be);
    }

    public static final boolean d(Edge edge) {
        return edge != null && edge.c() instanceof bg;
    }

    public Block(int order, aZ first, aZ second, boolean marked) {
        this.b = order;
        this.c = first;
        this.d = second;
        this.e = marked;
        this.f = (ch) ci.a.b(ClassTag$.MODULE$.apply(Edge.class));
        this.g = (ch) ci.a.b(ClassTag$.MODULE$.apply(Edge.class));
        Product.$init$(this);
    }
}
