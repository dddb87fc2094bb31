/*
 * Defines a node of a graph of blocks, holding an id, a parameter sequence, a statement list and
 * an entry flag, plus two mutable edge buffers. The buffers start empty and Block never adds to
 * them itself; predecessors() and successors() map those buffers to the blocks at the other end,
 * and reachedOnlyByJumps() and reachedOnlyByUnwind() classify blocks by the targets on incoming
 * edges. Equality, hashing and the product view cover only the four constructor values, never the
 * edges. The number of unwinding calls is counted lazily and cached.
 */
package scala.flow.build;

import scala.Product;
import scala.collection.Seq;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;
import scala.collection.Iterator;
import scala.j.e.Stmt;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.SwitchCase;
import scala.j.e.Jump;
import scala.j.e.NoUnwind;
import scala.j.e.Unwind;
import scala.j.e.Expr;
import scala.j.e.CallExpr;
import scala.reflect.ClassTag$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.runtime.IntRef;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;
import scala.util.hashing.MurmurHash3;

public final class Block implements Product, scala.Serializable {
    private int unwindCallCount;
    /**
     * Set only after unwindCallCount is stored, inside the synchronized method; being volatile, a
     * reader that sees true also sees the stored count without taking the lock.
     */
    private volatile boolean unwindCallCountComputed;

    private final int id;
    public int id(){
        return id;
    }
    private final Seq params;
    public Seq params(){
        return params;
    }
    private final Seq instructions;
    public Seq instructions(){
        return instructions;
    }
    private final boolean entry;
    public boolean isEntry(){
        return entry;
    }
    public UnrolledBuffer incomingEdges(){
        return incomingEdges;
    }
    public UnrolledBuffer outgoingEdges(){
        return outgoingEdges;
    }

    // Counts the calls in instructions() that have an unwind target; computed once and cached.
    private synchronized int computeUnwindCallCount(){
        // Checked again under the lock because another thread may have filled the cache between
        // the unlocked check in unwindCallCount() and entering this method.
        if (!this.unwindCallCountComputed)
        {
            // IntRef gives the lambda a mutable counter, since it cannot assign to a local
            // variable.
            final IntRef counter = IntRef.create(0);
            instructions().foreach(instruction -> {
                Block.countUnwindCall(counter, (Stmt) instruction);
                return BoxedUnit.UNIT;
            });
            this.unwindCallCount = counter.elem;
            this.unwindCallCountComputed = true;
        }
        return this.unwindCallCount;
    }

    public int unwindCallCount(){
        // Fast path: once the flag is true the cached count is returned with no locking.
        return this.unwindCallCountComputed ? this.unwindCallCount : this.computeUnwindCallCount();
    }

    private final UnrolledBuffer incomingEdges;
    public UnrolledBuffer predecessors(){
        // Builds a new buffer on each call, with one entry per incoming edge, so a block joined by
        // two edges appears twice.
        return (UnrolledBuffer) incomingEdges().map(edge -> ((Edge) edge).from(),
                UnrolledBuffer$.MODULE$.canBuildFrom(ClassTag$.MODULE$.apply(Block.class)));
    }

    private final UnrolledBuffer outgoingEdges;
    public UnrolledBuffer successors(){
        return (UnrolledBuffer) outgoingEdges().map(edge -> ((Edge) edge).to(),
                UnrolledBuffer$.MODULE$.canBuildFrom(ClassTag$.MODULE$.apply(Block.class)));
    }

    public Label label()
    {
        return new Label(id(), params());
    }

    public boolean reachedOnlyByJumps(){
        // forall is true on an empty buffer, so a block with no incoming edges passes both this
        // check and reachedOnlyByUnwind().
        return incomingEdges().forall(edge -> BoxesRunTime.boxToBoolean(Block.isJumpEdge((Edge) edge)));
    }

    public boolean reachedOnlyByUnwind(){
        return incomingEdges().forall(edge -> BoxesRunTime.boxToBoolean(Block.isUnwindEdge((Edge) edge)));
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
            // The id is wrapped in Id here and in hashCode(), while equals() compares the raw int.
            case 0: o = new scala.j.e.Id(id); break;
            case 1: o = params; break;
            case 2: o = instructions; break;
            case 3: o = BoxesRunTime.boxToBoolean(entry); break;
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
        int i0 = MurmurHash3.productSeed();
        int i1 = Statics.mix(i0, Statics.anyHash(new scala.j.e.Id(id)));
        int i2 = Statics.mix(i1, Statics.anyHash(params));
        int i3 = Statics.mix(i2, Statics.anyHash(instructions));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i4 = Statics.mix(i3, entry ? 1231 : 1237);
        return Statics.finalizeHash(i4, 4);
    }

    @Override
    public String toString(){
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object that){
        // Incoming and outgoing edges and the cached count are left out, so blocks with equal
        // values but different edges compare equal.
        return this == (that) || (that instanceof Block && this.id == ((Block)that).id() &&
                (this.params == null ? ((Block)that).params() == null : this.params.equals(((Block)that).params())) &&
                (this.instructions == null ? ((Block)that).instructions() == null : this.instructions.equals(((Block)that).instructions())) &&
                this.entry == ((Block)that).isEntry());
    }

    public static final void countUnwindCall(IntRef count, Stmt instruction) {
        if (instruction instanceof Assign) {
            Expr operation = ((Assign) instruction).expr();
            // Counts only an Assign whose expression is a CallExpr with an unwind other than
            // NoUnwind.a; a call in any other statement kind adds nothing.
            if (operation instanceof CallExpr && ((CallExpr) operation).unwind() != NoUnwind.a) {
                count.elem = count.elem + 1;
            }
        }
    }

    public static final boolean isJumpEdge(Edge edge) {
        // A null edge, or one whose target is neither SwitchCase nor Jump, gives false.
        return edge != null && (edge.via() instanceof SwitchCase || edge.via() instanceof Jump);
    }

    public static final boolean isUnwindEdge(Edge edge) {
        return edge != null && edge.via() instanceof Unwind;
    }

    public Block(int id, Seq params, Seq instructions, boolean entry) {
        this.id = id;
        this.params = params;
        this.instructions = instructions;
        this.entry = entry;
        // Each block gets its own fresh, empty buffers typed for Edge.
        this.incomingEdges = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(ClassTag$.MODULE$.apply(Edge.class));
        this.outgoingEdges = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(ClassTag$.MODULE$.apply(Edge.class));
        Product.$init$(this);
    }
}
