package scala.j.f.a;

import scala.aF;
import scala.ay;
import scala.flow.build.Block;
import scala.b.aZ;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.aN;
import scala.j.e.aO;
import scala.j.e.aR;

public final class C extends scala.i.h implements ay {
   private final aZ a;

   // Builds a block from a block start and the following instructions up to and including the terminator.
   public final Object a(final aF partialMatch, final scala.q pattern) {
      if (partialMatch != null) {
         aN inst = (aN)partialMatch.a();
         int blockStart = partialMatch.j();
         if (inst instanceof aR) {
            aR start = (aR)inst;
            int blockOrder = start.a();
            aZ code = start.b();
            ch body = (ch)ci.a.b(scala.h.e_2.a.a(aN.class));
            int endIdx = blockStart;

            do {
               ++endIdx;
               body.i(this.a.k(endIdx));
            } while(!(this.a.k(endIdx) instanceof aO));

            return new Block(blockOrder, code, body, blockStart == 0);
         }
      }

      return pattern.apply(partialMatch);
   }

   public final boolean a(final aF partialMatch) {
      return partialMatch != null && partialMatch.a() instanceof aR;
   }

   @Override
   public final boolean b_(final Object value) {
      return this.a((aF)value);
   }

   @Override
   public final Object a_(final Object value, final scala.q fallback) {
      return this.a((aF)value, fallback);
   }

   public C(final aZ layout) {
      this.a = layout;
   }
}
