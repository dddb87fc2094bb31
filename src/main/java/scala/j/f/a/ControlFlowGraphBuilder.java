package scala.j.f.a;

import java.io.Serializable;

import scala.aF;
import scala.aP;
import scala.ay;
import scala.flow.build.Block;
import scala.flow.build.Edge;
import scala.b.aZ;
import scala.b.bX;
import scala.b.bZ;
import scala.b.ba;
import scala.b.e.ch;
import scala.j.e.aN;
import scala.j.e.aQ;
import scala.j.e.aS;
import scala.j.e.aV;
import scala.j.e.aW;
import scala.j.e.aX;
import scala.j.e.aY;
import scala.j.e.bH;
import scala.j.e.bb;
import scala.j.e.bf;
import scala.j.e.bh;

public class ControlFlowGraphBuilder {
   public static ControlFlowGraphBuilder INSTANCE;

   static {
      new ControlFlowGraphBuilder();
   }

   // Splits the instructions into blocks and links each block to the blocks it jumps to.
   public ControlFlowGraph build(final aZ instructions) {
      scala.M.a.a(instructions.j());
      aZ blocks = (aZ)((bX)instructions.b(ba.a.c())).a(new BlockFromLabel(instructions), ba.a.c());
      scala.b.d.S blocksById = ((bZ)blocks.b((scala.q & Serializable & ay) block -> byId((Block)block), ba.a.c())).a(scala.M.a.e());
      blocks.g((scala.q & Serializable & ay) block -> linkEdges(blocksById, (Block)block));
      Block startBlock = (Block)blocksById.apply(new scala.j.e.aZ(((Block)blocks.L()).id()));
      return new ControlFlowGraph(startBlock, blocks, blocksById);
   }

   // Adds an edge from one block to another for the given jump target.
   private static final ch addEdge(final Block from, final Block to, final bb target) {
      Edge edge = new Edge(from, to, target);
      from.outgoingEdges().i(edge);
      return to.incomingEdges().i(edge);
   }

   public static final aF byId(final Block block) {
      return scala.T.a.a(scala.M.a.e(new scala.j.e.aZ(block.id())), block);
   }

   public static final Object linkUnwindEdge(final scala.b.d.S blocksById, final Block block, final aN inst) {
      if (inst instanceof aS) {
         bh operand = ((aS)inst).b();
         if (operand instanceof bH) {
            bH target = (bH)operand;
            if (target.h() != bf.a) {
               return addEdge(block, (Block)blocksById.apply(new scala.j.e.aZ(target.h().a())), target.h());
            }
         }
      }

      return scala.i.j.a;
   }

   public static final ch linkTarget(final scala.b.d.S blocksById, final Block block, final bb target) {
      return addEdge(block, (Block)blocksById.apply(new scala.j.e.aZ(target.a())), target);
   }

   public static final Object linkEdges(final scala.b.d.S blocksById, final Block block) {
      try {
         if (block != null) {
            aZ code = block.instructions();
            scala.C split = aP.a.d().a(code);
            if (!split.a()) {
               aZ lets = (aZ)((aF)split.c()).a();
               aN terminator = (aN)((aF)split.c()).b();
               lets.g((scala.q & Serializable & ay) inst -> linkUnwindEdge(blocksById, block, (aN)inst));
               boolean noTarget;
               if (aY.a.equals(terminator)) {
                  noTarget = true;
               } else if (terminator instanceof aV) {
                  noTarget = true;
               } else {
                  noTarget = false;
               }

               Object result;
               if (noTarget) {
                  result = scala.i.j.a;
               } else if (terminator instanceof aQ) {
                  bb target = ((aQ)terminator).a();
                  result = addEdge(block, (Block)blocksById.apply(new scala.j.e.aZ(target.a())), target);
               } else if (terminator instanceof scala.j.e.aP) {
                  scala.j.e.aP branch = (scala.j.e.aP)terminator;
                  bb thenTarget = branch.b();
                  bb elseTarget = branch.c();
                  addEdge(block, (Block)blocksById.apply(new scala.j.e.aZ(thenTarget.a())), thenTarget);
                  result = addEdge(block, (Block)blocksById.apply(new scala.j.e.aZ(elseTarget.a())), elseTarget);
               } else if (terminator instanceof aW) {
                  aW choice = (aW)terminator;
                  bb defaultTarget = choice.b();
                  aZ cases = choice.c();
                  addEdge(block, (Block)blocksById.apply(new scala.j.e.aZ(defaultTarget.a())), defaultTarget);
                  cases.g((scala.q & Serializable & ay) target -> linkTarget(blocksById, block, (bb)target));
                  result = scala.i.j.a;
               } else {
                  if (!(terminator instanceof aX)) {
                     throw scala.j.g.h.a.a(terminator);
                  }

                  bb next = ((aX)terminator).b();
                  result = next != bf.a ? addEdge(block, (Block)blocksById.apply(new scala.j.e.aZ(next.a())), next) : scala.i.j.a;
               }

               return result;
            }
         }

         throw new scala.z(block);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ControlFlowGraphBuilder() {
      INSTANCE = this;
   }

   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}
