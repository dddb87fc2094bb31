package scala.flow.build;

import scala.Product;
import scala.collection.Iterator;
import scala.j.e.bb;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public final class Edge implements Product, scala.Serializable {

    private final Block a;
    public Block a(){
        return a;
    }
    private final Block b;
    public Block b(){
        return b;
    }
    private final bb c;
    public bb c() {return c;}

    @Override
    public String productPrefix(){
        return "Edge";
    }

    @Override
    public int productArity(){
        return 3;
    }

    @Override
    public Object productElement(final int idx){
        Object o;
        switch (idx) {
            case 0: o = a; break;
            case 1: o = b; break;
            case 2: o = c; break;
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
        return that instanceof Edge;
    }

    @Override
    public int hashCode(){
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString(){
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object that){
        return this == (that) || (that instanceof Edge &&
                (this.a == null ? ((Edge)that).a() == null : this.a.equals(((Edge)that).a())) &&
                (this.b == null ? ((Edge)that).b() == null : this.b.equals(((Edge)that).b())) &&
                (this.c == null ? ((Edge)that).c() == null : this.c.equals(((Edge)that).c())));
    }

    public Edge(Block from, Block to, bb kind) {
        this.a = from;
        this.b = to;
        this.c = kind;
        Product.$init$(this);
    }
}
