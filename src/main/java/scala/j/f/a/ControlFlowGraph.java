/*
 * Holds the blocks built from an instruction sequence, the entry block, and a map from Id to
 * block. foreachReachable walks outgoing edges from the entry with a stack and calls the function
 * once per block it reaches. Blocks with no path from the entry are never visited. mapReachable
 * collects one result per visited block, in visit order.
 */
package scala.j.f.a;

import scala.flow.build.Block;
import scala.flow.build.Edge;
import scala.collection.Seq;
import scala.collection.mutable.Set;
import scala.collection.mutable.Set$;
import scala.collection.mutable.Stack;
import scala.collection.mutable.Stack$;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;

public final class ControlFlowGraph {
   private final Block entry;

   public Block entry() {
      return this.entry;
   }

   private final Seq blocks;

   public Seq blocks() {
      return this.blocks;
   }

   private final scala.collection.immutable.Map blocksById;

   public scala.collection.immutable.Map blocksById() {
      return this.blocksById;
   }

   // Visits every block reachable from the entry block once, using an explicit stack.
   public void foreachReachable(final scala.Function1 fn) {
      Set visited = Set$.MODULE$.empty();
      Stack stack = (Stack)Stack$.MODULE$.empty();
      stack.push(this.entry());

      // A block can be pushed several times along different edges; the visited check skips
      // repeats, so cycles still end.
      while(stack.nonEmpty()) {
         Block top = (Block)stack.pop();
         if (!visited.contains(top)) {
            visited.$plus$eq(top);
            // Successors are pushed before fn runs on this block, and the last one pushed is
            // popped first, so with edges to B and then C, C is visited before B.
            top.outgoingEdges().foreach(edge -> pushTarget(stack, (Edge)edge));
            fn.apply(top);
         }
      }
   }

   // Collects the result of fn for every visited block.
   public Seq mapReachable(final scala.Function1 fn, final scala.reflect.ClassTag classTag) {
      // The buffer is typed by the caller's ClassTag and its elements follow visit order.
      UnrolledBuffer builder = (UnrolledBuffer)UnrolledBuffer$.MODULE$.empty(classTag);
      this.foreachReachable(node -> boxedAppendResult(fn, builder, (Block)node));
      return builder;
   }

   public static final Stack pushTarget(final Stack stack, final Edge edge) {
      return stack.push(edge.to());
   }

   public static final void appendResult(final scala.Function1 fn, final UnrolledBuffer builder, final Block node) {
      builder.$plus$eq(fn.apply(node));
   }

   public ControlFlowGraph(final Block entry, final Seq blocks, final scala.collection.immutable.Map blocksById) {
      this.entry = entry;
      this.blocks = blocks;
      this.blocksById = blocksById;
   }

   /**
    * Adapts the void helper to the Function1 that foreachReachable expects by returning
    * BoxedUnit.UNIT.
    */
   public static final Object boxedAppendResult(final scala.Function1 fn, final UnrolledBuffer builder, final Block node) {
      appendResult(fn, builder, node);
      return scala.runtime.BoxedUnit.UNIT;
   }
}
