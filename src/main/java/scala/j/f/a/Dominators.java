/*
 * Computes, with a worklist, the set of blocks that dominate each block reachable from the entry.
 * A block's set is the intersection of its computed predecessors' sets, plus the block itself.
 * Whenever a set changes, the block's successors are queued again, and the loop ends when the
 * queue is empty. Blocks never reached from the entry have no key in the result.
 */
package scala.j.f.a;

import scala.Tuple2;
import scala.flow.build.Block;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.Set;
import scala.collection.immutable.Queue;
import scala.collection.immutable.Queue$;
import scala.collection.mutable.Map;
import scala.collection.mutable.Map$;
import scala.collection.mutable.UnrolledBuffer;

public final class Dominators {
   public static Dominators INSTANCE;

   static {
      new Dominators();
   }

   // Recomputes the set of each block from its neighbours until no set changes.
   public scala.collection.immutable.Map compute(final ControlFlowGraph cfg) {
      Map dominators = Map$.MODULE$.empty();
      Queue queue = Queue$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Block[]{cfg.entry()}));

      while(queue.nonEmpty()) {
         Tuple2 head = queue.dequeue();
         if (head == null) {
            throw new scala.MatchError(head);
         }

         Block block = (Block)head._1();
         Queue rest = (Queue)head._2();
         // Other queued copies of this block are dropped, since this one recomputation covers
         // them.
         queue = (Queue)rest.filterNot(other -> boxedSameBlock(block, (Block)other));
         // Predecessors not yet computed are skipped, and so are sets that already contain this
         // block, such as the set of a back edge's source inside a loop this block heads.
         scala.collection.immutable.List predecessorSets = (scala.collection.immutable.List)((scala.collection.immutable.List)((scala.collection.TraversableLike)((UnrolledBuffer)block.predecessors()
               .filter(node -> boxedIsComputed(dominators, (Block)node))).toList())
               .map(node -> dominatorsOf(dominators, (Block)node), scala.collection.immutable.List$.MODULE$.canBuildFrom()))
               .filterNot(set -> boxedContainsBlock(block, (Set)set));
         // With no usable predecessor, as for the entry, the intersection is empty and the set is
         // just the block. For example, if entry E branches to A and B and both reach C, C gets
         // ({E, A} ∩ {E, B}) ∪ {C} = {E, C}.
         Set common = predecessorSets.isEmpty() ? scala.Predef$.MODULE$.Set().empty()
               : (Set)((LinearSeqOptimized)predecessorSets.tail())
               .foldLeft(predecessorSets.head(), (left, right) -> intersect((Set)left, (Set)right));
         Set oldSet = (Set)dominators.getOrElse(block, () -> scala.Predef$.MODULE$.Set().empty());
         Set newSet = (Set)common.$bar((Set)scala.Predef$.MODULE$.Set().apply(scala.Predef$.MODULE$.wrapRefArray(new Object[]{block})));
         // Successors are queued only on a change. When a predecessor is computed later, it queues
         // its successors again, so a block first seen with few computed predecessors is
         // revisited.
         if (oldSet == null ? newSet != null : !oldSet.equals(newSet)) {
            dominators.$plus$eq(scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.Predef$.MODULE$.ArrowAssoc(block), newSet));
            queue = (Queue)((scala.collection.TraversableLike)queue).$plus$plus((scala.collection.GenTraversableOnce)block.successors(), Queue$.MODULE$.canBuildFrom());
         }
      }

      return dominators.toMap(scala.Predef$.MODULE$.$conforms());
   }

   public static final boolean sameBlock(final Block block, final Block other) {
      // Null-safe equality, used to purge duplicates of the current block from the queue.
      return other == null ? block == null : other.equals(block);
   }

   public static final boolean isComputed(final Map dominators, final Block block) {
      return dominators.contains(block);
   }

   public static final Set dominatorsOf(final Map dominators, final Block block) {
      return (Set)dominators.getOrElse(block, () -> scala.Predef$.MODULE$.Set().empty());
   }

   public static final boolean containsBlock(final Block block, final Set blocks) {
      return blocks.contains(block);
   }

   public static final Set intersect(final Set left, final Set right) {
      return (Set)left.intersect(right);
   }

   private Dominators() {
      INSTANCE = this;
   }

   public static final Object boxedSameBlock(final Block block, final Block other) {
      return scala.runtime.BoxesRunTime.boxToBoolean(sameBlock(block, other));
   }

   public static final Object boxedIsComputed(final Map dominators, final Block block) {
      return scala.runtime.BoxesRunTime.boxToBoolean(isComputed(dominators, block));
   }

   public static final Object boxedContainsBlock(final Block block, final Set blocks) {
      return scala.runtime.BoxesRunTime.boxToBoolean(containsBlock(block, blocks));
   }
}
