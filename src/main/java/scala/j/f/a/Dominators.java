package scala.j.f.a;

import java.io.Serializable;

import scala.Tuple2;
import scala.flow.build.Block;
import scala.b.aL;
import scala.b.d.aD;
import scala.b.d.ai;
import scala.b.d.aj;
import scala.b.e.an;
import scala.b.e.ao;
import scala.b.e.ch;

public final class Dominators {
   public static Dominators INSTANCE;

   static {
      new Dominators();
   }

   // Recomputes the set of each block from its neighbours until no set changes.
   public scala.b.d.S compute(final ControlFlowGraph cfg) {
      an dominators = ao.a.empty();
      ai queue = aj.a.apply(scala.M.a.wrapRefArray((Object[])(new Block[]{cfg.entry()})));

      while(queue.nonEmpty()) {
         Tuple2 head = queue.dequeue();
         if (head == null) {
            throw new scala.MatchError(head);
         }

         Block block = (Block)head._1();
         ai rest = (ai)head._2();
         queue = (ai)rest.filterNot((scala.Function1 & Serializable & scala.Serializable) other -> boxedSameBlock(block, (Block)other));
         scala.b.d.H predecessorSets = (scala.b.d.H)((scala.b.d.H)((scala.b.bX)((ch)block.predecessors()
               .filter((scala.Function1 & Serializable & scala.Serializable) node -> boxedIsComputed(dominators, (Block)node))).k())
               .map((scala.Function1 & Serializable & scala.Serializable) node -> dominatorsOf(dominators, (Block)node), scala.b.d.I.a.canBuildFrom()))
               .filterNot((scala.Function1 & Serializable & scala.Serializable) set -> boxedContainsBlock(block, (aD)set));
         aD common = predecessorSets.isEmpty() ? scala.M.a.Set().empty()
               : (aD)((aL)predecessorSets.tail())
               .foldLeft(predecessorSets.head(), (scala.Function2 & Serializable & scala.Serializable) (left, right) -> intersect((aD)left, (aD)right));
         aD oldSet = (aD)dominators.getOrElse(block, (scala.Function0 & Serializable & scala.Serializable) () -> scala.M.a.Set().empty());
         aD newSet = (aD)common.$bar((aD)scala.M.a.Set().apply(scala.M.a.wrapRefArray(new Object[]{block})));
         if (oldSet == null ? newSet != null : !oldSet.equals(newSet)) {
            dominators.a(scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.M.a.ArrowAssoc(block), newSet));
            queue = (ai)((scala.b.bX)queue).$plus$plus((scala.b.D)block.successors(), aj.a.canBuildFrom());
         }
      }

      return dominators.toMap(scala.M.a.$conforms());
   }

   public static final boolean sameBlock(final Block block, final Block other) {
      return other == null ? block == null : other.equals(block);
   }

   public static final boolean isComputed(final an dominators, final Block block) {
      return dominators.contains(block);
   }

   public static final aD dominatorsOf(final an dominators, final Block block) {
      return (aD)dominators.getOrElse(block, (scala.Function0 & Serializable & scala.Serializable) () -> scala.M.a.Set().empty());
   }

   public static final boolean containsBlock(final Block block, final aD blocks) {
      return blocks.contains(block);
   }

   public static final aD intersect(final aD left, final aD right) {
      return (aD)left.intersect(right);
   }

   private Dominators() {
      INSTANCE = this;
   }

   public static final Object boxedSameBlock(final Block block, final Block other) {
      return scala.runtime.BoxesRunTime.boxToBoolean(sameBlock(block, other));
   }

   public static final Object boxedIsComputed(final an dominators, final Block block) {
      return scala.runtime.BoxesRunTime.boxToBoolean(isComputed(dominators, block));
   }

   public static final Object boxedContainsBlock(final Block block, final aD blocks) {
      return scala.runtime.BoxesRunTime.boxToBoolean(containsBlock(block, blocks));
   }
}
