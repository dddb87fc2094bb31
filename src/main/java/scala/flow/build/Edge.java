/*
 * Records one directed link between two blocks together with the target it passes through. Like
 * Block, it exposes its values as a product so that equality, hashing and printing follow from the
 * three fields.
 */
package scala.flow.build;

import scala.Product;
import scala.collection.Iterator;
import scala.j.e.Target;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public final class Edge implements Product, scala.Serializable {

    private final Block from;
    public Block from(){
        return from;
    }
    private final Block to;
    public Block to(){
        return to;
    }
    private final Target via;
    public Target via() {return via;}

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
            case 0: o = from; break;
            case 1: o = to; break;
            case 2: o = via; break;
            // Valid indexes are 0 to 2, matching productArity().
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
        // Hashes from, to and via; Block.hashCode() leaves out edges, so hashing an edge does not
        // loop back through its blocks' buffers.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString(){
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object that){
        // Blocks are compared with Block.equals(), which ignores edge buffers, so two edges are
        // equal when their endpoints have equal values and their targets are equal.
        return this == (that) || (that instanceof Edge &&
                (this.from == null ? ((Edge)that).from() == null : this.from.equals(((Edge)that).from())) &&
                (this.to == null ? ((Edge)that).to() == null : this.to.equals(((Edge)that).to())) &&
                (this.via == null ? ((Edge)that).via() == null : this.via.equals(((Edge)that).via())));
    }

    public Edge(Block from, Block to, Target via) {
        this.from = from;
        this.to = to;
        this.via = via;
        Product.$init$(this);
    }
}
