package scala.j.f.a;

import scala.aF;
import scala.b.aZ;
import scala.j.e.bM;
import scala.j.e.bO;
import scala.j.e.bP;
import scala.j.e.bQ;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.cf;
import scala.j.e.cg;
import scala.j.e.ci;

public final class LayoutCalculator {
   public static LayoutCalculator INSTANCE;

   static {
      new LayoutCalculator();
   }

   // Places each type at the next offset its alignment allows; the size is rounded up to the largest alignment.
   public MemoryLayout layout(final aZ types) {
      Object[] entries = new Object[types.i()];
      long offset = 0L;
      for (int index = 0; index < entries.length; index++) {
         bM type = (bM) types.k(index);
         offset = this.alignUp(offset, this.alignmentOf(type));
         entries[index] = new aF(type, scala.i.k.a(offset));
         offset += this.sizeOf(type);
      }
      return new MemoryLayout(this.alignUp(offset, this.maxAlignment(types)), scala.b.d.I.a.c(scala.M.a.a(entries)));
   }

   public long sizeOf(final bM type) {
      if (type instanceof ci) {
         return this.layout(((ci) type).b()).size();
      } else if (type instanceof bO) {
         return ((bO) type).b() * this.sizeOf(((bO) type).a());
      }
      return this.alignmentOf(type);
   }

   private long alignmentOf(final bM type) {
      if (type == bP.a || type == bQ.a) {
         return 1L;
      } else if (type == cg.a) {
         return 2L;
      } else if (type == bY.a) {
         return 4L;
      } else if (type == bZ.a || type == cf.a) {
         return 8L;
      } else if (type instanceof ci) {
         return this.maxAlignment(((ci) type).b());
      } else if (type instanceof bO) {
         return this.alignmentOf(((bO) type).a());
      }
      throw new IllegalArgumentException("unexpected " + type);
   }

   private long maxAlignment(final aZ types) {
      long alignment = 1L;
      for (int index = 0; index < types.i(); index++) {
         alignment = Math.max(alignment, this.alignmentOf((bM) types.k(index)));
      }
      return alignment;
   }

   private long alignUp(final long offset, final long alignment) {
      return (offset + alignment - 1L) / alignment * alignment;
   }

   private LayoutCalculator() {
      INSTANCE = this;
   }
}
