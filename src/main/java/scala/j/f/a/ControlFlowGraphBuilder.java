/*
 * Turns a flat instruction sequence into a ControlFlowGraph in three passes: cut it into blocks at
 * each Label, index the blocks by Id, then add the edges. Edges come from block terminators and
 * from assignments whose expression names an unwind target other than NoUnwind.a. addEdge records
 * each edge on both ends, as outgoing on the source and incoming on the destination. The entry is
 * the block of the first label in the sequence. The input must be non-empty, and every block index
 * used by a target must match a label id, or the map lookup throws.
 */
package scala.j.f.a;

import scala.Tuple2;
import scala.package$;
import scala.flow.build.Block;
import scala.flow.build.Edge;
import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.Seq$;
import scala.collection.mutable.UnrolledBuffer;
import scala.j.e.Stmt;
import scala.j.e.Goto;
import scala.j.e.Assign;
import scala.j.e.Return;
import scala.j.e.Switch;
import scala.j.e.Throw;
import scala.j.e.Unreachable;
import scala.j.e.UnwindingExpr;
import scala.j.e.Target;
import scala.j.e.NoUnwind;
import scala.j.e.Expr;

public class ControlFlowGraphBuilder {
   /**
    * Set by the constructor, which the static initializer runs once.
    */
   public static ControlFlowGraphBuilder INSTANCE;

   static {
      new ControlFlowGraphBuilder();
   }

   // Splits the instructions into blocks and links each block to the blocks it jumps to.
   public ControlFlowGraph build(final Seq instructions) {
      // An empty sequence fails here with an AssertionError.
      if (!instructions.nonEmpty()) {
         throw new AssertionError("assertion failed");
      }
      // Pairs each instruction with its index and keeps only label positions, each expanded into a
      // Block by BlockFromLabel.
      Seq blocks = (Seq)((TraversableLike)instructions.zipWithIndex(Seq$.MODULE$.canBuildFrom())).collect(new BlockFromLabel(instructions), Seq$.MODULE$.canBuildFrom());
      // Keys are Id records; if two labels share an id, toMap keeps the later block.
      scala.collection.immutable.Map blocksById = ((TraversableOnce)blocks.map(block -> byId((Block)block), Seq$.MODULE$.canBuildFrom())).toMap(scala.Predef$.MODULE$.$conforms());
      // Every block is indexed before any edge is added, so jumps to later blocks resolve.
      blocks.foreach(block -> linkEdges(blocksById, (Block)block));
      Block startBlock = (Block)blocksById.apply(new scala.j.e.Id(((Block)blocks.head()).id()));
      return new ControlFlowGraph(startBlock, blocks, blocksById);
   }

   // Adds an edge from one block to another for the given jump target.
   private static final UnrolledBuffer addEdge(final Block from, final Block to, final Target target) {
      // The same Edge object goes into both buffers.
      Edge edge = new Edge(from, to, target);
      from.outgoingEdges().$plus$eq(edge);
      return to.incomingEdges().$plus$eq(edge);
   }

   public static final Tuple2 byId(final Block block) {
      // Builds the Id -> block pair consumed by toMap.
      return scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.Predef$.MODULE$.ArrowAssoc(new scala.j.e.Id(block.id())), block);
   }

   public static final Object linkUnwindEdge(final scala.collection.immutable.Map blocksById, final Block block, final Stmt inst) {
      // Only an Assign whose expression is an UnwindingExpr with a real unwind target gets an
      // edge; any other statement returns BoxedUnit.UNIT.
      if (inst instanceof Assign) {
         Expr operand = ((Assign)inst).expr();
         if (operand instanceof UnwindingExpr) {
            UnwindingExpr target = (UnwindingExpr)operand;
            // An identity check skips the NoUnwind sentinel before its index of -1 reaches the
            // map.
            if (target.unwind() != NoUnwind.a) {
               return addEdge(block, (Block)blocksById.apply(new scala.j.e.Id(target.unwind().blockIndex())), target.unwind());
            }
         }
      }

      return scala.runtime.BoxedUnit.UNIT;
   }

   /**
    * Applied to each switch case target.
    */
   public static final UnrolledBuffer linkTarget(final scala.collection.immutable.Map blocksById, final Block block, final Target target) {
      return addEdge(block, (Block)blocksById.apply(new scala.j.e.Id(target.blockIndex())), target);
   }

   public static final Object linkEdges(final scala.collection.immutable.Map blocksById, final Block block) {
      try {
         if (block != null) {
            Seq code = block.instructions();
            // The :+ extractor splits the body into everything but the last statement and the last
            // one, which BlockFromLabel always makes a terminator.
            scala.Option split = package$.MODULE$.$colon$plus().unapply(code);
            if (!split.isEmpty()) {
               Seq lets = (Seq)((Tuple2)split.get())._1();
               Stmt terminator = (Stmt)((Tuple2)split.get())._2();
               // Only the statements before the terminator can add unwind edges; the terminator is
               // handled below.
               lets.foreach(inst -> linkUnwindEdge(blocksById, block, (Stmt)inst));
               boolean noTarget;
               // Unreachable and Return end the block with no edges.
               if (Unreachable.a.equals(terminator)) {
                  noTarget = true;
               } else if (terminator instanceof Return) {
                  noTarget = true;
               } else {
                  noTarget = false;
               }

               Object result;
               if (noTarget) {
                  result = scala.runtime.BoxedUnit.UNIT;
               } else if (terminator instanceof Goto) {
                  Target target = ((Goto)terminator).target();
                  result = addEdge(block, (Block)blocksById.apply(new scala.j.e.Id(target.blockIndex())), target);
               } else if (terminator instanceof scala.j.e.Branch) {
                  scala.j.e.Branch branch = (scala.j.e.Branch)terminator;
                  Target thenTarget = branch.thenTarget();
                  Target elseTarget = branch.elseTarget();
                  // The then edge is added before the else edge; if both name the same block, that
                  // block gets two edges from this one.
                  addEdge(block, (Block)blocksById.apply(new scala.j.e.Id(thenTarget.blockIndex())), thenTarget);
                  result = addEdge(block, (Block)blocksById.apply(new scala.j.e.Id(elseTarget.blockIndex())), elseTarget);
               } else if (terminator instanceof Switch) {
                  Switch choice = (Switch)terminator;
                  Target defaultTarget = choice.defaultTarget();
                  Seq cases = choice.cases();
                  // The default edge comes first, then one edge per case, in order.
                  addEdge(block, (Block)blocksById.apply(new scala.j.e.Id(defaultTarget.blockIndex())), defaultTarget);
                  cases.foreach(target -> linkTarget(blocksById, block, (Target)target));
                  result = scala.runtime.BoxedUnit.UNIT;
               } else {
                  if (!(terminator instanceof Throw)) {
                     // Any other terminator kind makes Errors.unexpected build the exception
                     // thrown here.
                     throw scala.j.g.Errors.INSTANCE.unexpected(terminator);
                  }

                  Target next = ((Throw)terminator).unwind();
                  // A throw with NoUnwind.a adds no edge.
                  result = next != NoUnwind.a ? addEdge(block, (Block)blocksById.apply(new scala.j.e.Id(next.blockIndex())), next) : scala.runtime.BoxedUnit.UNIT;
               }

               return result;
            }
         }

         // Reached only for a null block or an empty instruction list, and raises a MatchError.
         throw new scala.MatchError(block);
      } catch (Throwable thrown) {
         // Rethrows any Throwable unchanged, checked ones included, through rethrow.
         throw rethrow(thrown);
      }
   }

   public ControlFlowGraphBuilder() {
      INSTANCE = this;
   }

   /**
    * T is inferred as an unchecked exception type, so any Throwable is thrown as is, without
    * wrapping or a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}
