// Stand-in for scala.collection.immutable.Queue$ (short-named twin): builds scala.b.d.ai queues.
package scala.b.d;

import scala.b.aZ;

public final class aj {
   public static final aj a = new aj();

   private aj() {}

   public ai apply(aZ elems) {
      return new ai(elems.toList().items);
   }

   public Object canBuildFrom() {
      return this;
   }
}
