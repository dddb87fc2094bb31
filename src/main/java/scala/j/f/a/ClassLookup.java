package scala.j.f.a;

import scala.Option;
import scala.Some;
import scala.j.e.GlobalName;

public final class ClassLookup {
   public static ClassLookup INSTANCE;

   static {
      new ClassLookup();
   }

   // Looks the name up and keeps it only where it is a class.
   public scala.Option lookup(final GlobalName name, final AnalysisContext context) {
      Option found = context.infos().get(name);
      return !found.isEmpty() && found.get() instanceof ClassInfo ? new Some(found.get()) : scala.None$.MODULE$;
   }

   private ClassLookup() {
      INSTANCE = this;
   }
}
