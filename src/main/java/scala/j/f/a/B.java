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

public class B {
   public static B a;

   static {
      new B();
   }

   // Splits the instructions into blocks and links each block to the blocks it jumps to.
   public A a(final aZ layout) {
      scala.M.a.a(layout.j());
      aZ extractedBlocks = (aZ)((bX)layout.b(ba.a.c())).a(new C(layout), ba.a.c());
      scala.b.d.S lookupFreq = ((bZ)extractedBlocks.b((scala.q & Serializable & ay) block -> lambda$made$0((Block)block), ba.a.c())).a(scala.M.a.e());
      extractedBlocks.g((scala.q & Serializable & ay) block -> lambda$made$3(lookupFreq, (Block)block));
      Block startBlock = (Block)lookupFreq.apply(new scala.j.e.aZ(((Block)extractedBlocks.L()).id()));
      return new A(startBlock, extractedBlocks, lookupFreq);
   }

   // Adds an edge from one block to another for the given jump target.
   private static final ch a(final Block from, final Block to, final bb sym) {
      Edge edge = new Edge(from, to, sym);
      from.outgoingEdges().i(edge);
      return to.incomingEdges().i(edge);
   }

   public static final aF lambda$made$0(final Block block) {
      return scala.T.a.a(scala.M.a.e(new scala.j.e.aZ(block.id())), block);
   }

   public static final Object lambda$made$1(final scala.b.d.S scope, final Block block, final aN inst) {
      if (inst instanceof aS) {
         bh operand = ((aS)inst).b();
         if (operand instanceof bH) {
            bH target = (bH)operand;
            if (target.h() != bf.a) {
               return a(block, (Block)scope.apply(new scala.j.e.aZ(target.h().a())), target.h());
            }
         }
      }

      return scala.i.j.a;
   }

   public static final ch lambda$made$2(final scala.b.d.S scope, final Block block, final bb sym) {
      return a(block, (Block)scope.apply(new scala.j.e.aZ(sym.a())), sym);
   }

   public static final Object lambda$made$3(final scala.b.d.S scope, final Block block) {
      try {
         if (block != null) {
            aZ code = block.instructions();
            scala.C split = aP.a.d().a(code);
            if (!split.a()) {
               aZ top = (aZ)((aF)split.c()).a();
               aN second = (aN)((aF)split.c()).b();
               top.g((scala.q & Serializable & ay) inst -> lambda$made$1(scope, block, (aN)inst));
               boolean noTarget;
               if (aY.a.equals(second)) {
                  noTarget = true;
               } else if (second instanceof aV) {
                  noTarget = true;
               } else {
                  noTarget = false;
               }

               Object result;
               if (noTarget) {
                  result = scala.i.j.a;
               } else if (second instanceof aQ) {
                  bb sym = ((aQ)second).a();
                  result = a(block, (Block)scope.apply(new scala.j.e.aZ(sym.a())), sym);
               } else if (second instanceof scala.j.e.aP) {
                  scala.j.e.aP branch = (scala.j.e.aP)second;
                  bb cond = branch.b();
                  bb ifTrue = branch.c();
                  a(block, (Block)scope.apply(new scala.j.e.aZ(cond.a())), cond);
                  result = a(block, (Block)scope.apply(new scala.j.e.aZ(ifTrue.a())), ifTrue);
               } else if (second instanceof aW) {
                  aW choice = (aW)second;
                  bb elem = choice.b();
                  aZ callNext = choice.c();
                  a(block, (Block)scope.apply(new scala.j.e.aZ(elem.a())), elem);
                  callNext.g((scala.q & Serializable & ay) sym -> lambda$made$2(scope, block, (bb)sym));
                  result = scala.i.j.a;
               } else {
                  if (!(second instanceof aX)) {
                     throw scala.j.g.h.a.a(second);
                  }

                  bb next = ((aX)second).b();
                  result = next != bf.a ? a(block, (Block)scope.apply(new scala.j.e.aZ(next.a())), next) : scala.i.j.a;
               }

               return result;
            }
         }

         throw new scala.z(block);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public B() {
      a = this;
   }

   private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}
