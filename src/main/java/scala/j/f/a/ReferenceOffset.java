package scala.j.f.a;

import scala.aF;
import scala.ay;
import scala.j.e.LongValue;
import scala.j.e.PointerType;

public final class ReferenceOffset extends scala.i.h implements ay {

   public final Object applyOrElse(final aF entry, final scala.q fallback) {
      if (entry.a() == PointerType.a) {
         return new LongValue(scala.i.k.f(entry.b()));
      }
      return fallback.apply(entry);
   }

   public final boolean isDefinedAt(final aF entry) {
      return entry.a() == PointerType.a;
   }

   @Override
   public final boolean b_(final Object obj) {
      return isDefinedAt((aF) obj);
   }

   @Override
   public final Object a_(final Object obj, final scala.q fallback) {
      return applyOrElse((aF) obj, fallback);
   }

   public ReferenceOffset(final Object outer) {
   }
}
