package scala.j.f.a;

import scala.aF;
import scala.ay;
import scala.j.e.cE;
import scala.j.e.cf;

public final class J extends scala.i.h implements ay {

   public final Object a(final aF entry, final scala.q fallback) {
      if (entry.a() == cf.a) {
         return new cE(scala.i.k.f(entry.b()));
      }
      return fallback.apply(entry);
   }

   public final boolean a(final aF entry) {
      return entry.a() == cf.a;
   }

   @Override
   public final boolean b_(final Object obj) {
      return a((aF) obj);
   }

   @Override
   public final Object a_(final Object obj, final scala.q fallback) {
      return a((aF) obj, fallback);
   }

   public J(final Object outer) {
   }
}
