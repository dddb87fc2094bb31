package scala.j.f.a;

import scala.aF;
import scala.ay;
import scala.flow.build.Block;
import scala.b.aZ;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.Stmt;
import scala.j.e.Terminator;
import scala.j.e.Label;

public final class BlockFromLabel extends scala.i.h implements ay {
   private final aZ instructions;

   // Builds a block from a block start and the following instructions up to and including the terminator.
   public final Object applyOrElse(final aF indexed, final scala.q fallback) {
      if (indexed != null) {
         Stmt inst = (Stmt)indexed.a();
         int index = indexed.j();
         if (inst instanceof Label) {
            Label label = (Label)inst;
            int id = label.id();
            aZ params = label.parameters();
            ch body = (ch)ci.a.empty(scala.h.e_2.a.a(Stmt.class));
            int endIdx = index;

            do {
               ++endIdx;
               body.$plus$eq(this.instructions.apply(endIdx));
            } while(!(this.instructions.apply(endIdx) instanceof Terminator));

            return new Block(id, params, body, index == 0);
         }
      }

      return fallback.apply(indexed);
   }

   public final boolean isDefinedAt(final aF indexed) {
      return indexed != null && indexed.a() instanceof Label;
   }

   @Override
   public final boolean b_(final Object value) {
      return this.isDefinedAt((aF)value);
   }

   @Override
   public final Object a_(final Object value, final scala.q fallback) {
      return this.applyOrElse((aF)value, fallback);
   }

   public BlockFromLabel(final aZ instructions) {
      this.instructions = instructions;
   }
}
