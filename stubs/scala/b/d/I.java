// Stand-in for scala.collection.immutable.List$ (short-named twin): builds scala.b.d.H lists.
package scala.b.d;

import scala.b.aZ;

public final class I {
   public static final I a = new I();

   private I() {}

   public H apply(aZ elems) {
      return new H(elems.toList().items);
   }

   public Object canBuildFrom() {
      return this;
   }
}
