package scala.j.f.a;

import java.io.Serializable;

import scala.aF;
import scala.ay;
import scala.flow.build.Block;
import scala.b.aL;
import scala.b.d.aD;
import scala.b.d.ai;
import scala.b.d.aj;
import scala.b.e.an;
import scala.b.e.ao;
import scala.b.e.ch;

public final class D {
   public static D a;

   static {
      new D();
   }

   // Recomputes the set of each block from its neighbours until no set changes.
   public scala.b.d.S a(final A assembler) {
      an blockFree = ao.a.a();
      ai workList = aj.a.c(scala.M.a.a((Object[])(new Block[]{assembler.a()})));

      while(workList.j()) {
         aF head = workList.X();
         if (head == null) {
            throw new scala.z(head);
         }

         Block bl = (Block)head.a();
         ai restWork = (ai)head.b();
         workList = (ai)restWork.i((scala.q & Serializable & ay) other -> lambda$made$4(bl, (Block)other));
         scala.b.d.H newWork = (scala.b.d.H)((scala.b.d.H)((ch)bl.predecessors()
               .o((scala.q & Serializable & ay) node -> lambda$made$5(blockFree, (Block)node))).k()
               .b((scala.q & Serializable & ay) node -> lambda$made$1(blockFree, (Block)node), scala.b.d.I.a.d()))
               .i((scala.q & Serializable & ay) flow -> lambda$made$6(bl, (aD)flow));
         aD innerNewFlow = newWork.ao_() ? scala.M.a.c().e()
               : (aD)((aL)newWork.Q())
               .c(newWork.L(), (scala.s & Serializable & ay) (left, right) -> lambda$made$2((aD)left, (aD)right));
         aD oldFlow = (aD)blockFree.a(bl, (scala.p & Serializable & ay) () -> scala.M.a.c().e());
         aD newFlow = (aD)innerNewFlow.f(bl);
         if (oldFlow == null ? newFlow != null : !oldFlow.equals(newFlow)) {
            blockFree.a(scala.T.a.a(scala.M.a.e(bl), newFlow));
            workList = (ai)workList.a((scala.b.D)bl.successors(), aj.a.d());
         }
      }

      return blockFree.a(scala.M.a.e());
   }

   public static final boolean a(final Block bl, final Block cl) {
      return cl == null ? bl == null : cl.equals(bl);
   }

   public static final boolean a(final an blockFree, final Block bl) {
      return blockFree.d_(bl);
   }

   public static final aD lambda$made$1(final an blockFree, final Block bl) {
      return (aD)blockFree.a(bl, (scala.p & Serializable & ay) () -> scala.M.a.c().e());
   }

   public static final boolean a(final Block bl, final aD blocks) {
      return blocks.g(bl);
   }

   public static final aD lambda$made$2(final aD left, final aD right) {
      return (aD)left.f(right);
   }

   private D() {
      a = this;
   }

   public static final Object lambda$made$4(final Block bl, final Block cl) {
      return scala.i.k.a(a(bl, cl));
   }

   public static final Object lambda$made$5(final an blockFree, final Block bl) {
      return scala.i.k.a(a(blockFree, bl));
   }

   public static final Object lambda$made$6(final Block bl, final aD blocks) {
      return scala.i.k.a(a(bl, blocks));
   }
}
