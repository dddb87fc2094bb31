package scala.j.f.a;

import scala.Option;
import scala.az;
import scala.j.e.aI;

public final class l {
   public static l a;

   static {
      new l();
   }

   // Looks the name up and keeps it only where it is a class.
   public scala.C a(final aI name, final i context) {
      Option found = context.c().g(name);
      return !found.isEmpty() && found.get() instanceof c_2 ? new az(found.get()) : scala.A.a;
   }

   private l() {
      a = this;
   }
}
