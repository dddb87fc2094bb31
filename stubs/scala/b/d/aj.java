// Stand-in for scala.collection.immutable.Queue$ (short-named twin): builds scala.b.d.ai queues.
package scala.b.d;

import scala.b.aZ;

public final class aj {
   public static final aj a = new aj();

   private aj() {}

   public ai c(aZ elems) {
      return new ai(elems.Z_().items);
   }

   public Object d() {
      return this;
   }
}
