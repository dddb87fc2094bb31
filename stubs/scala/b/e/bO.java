// Stand-in for scala.collection.mutable.Set (short-named twin), over a java.util.HashSet.
package scala.b.e;

import java.util.HashSet;
import java.util.Set;

public final class bO {
   private final Set items = new HashSet();

   public boolean g(Object elem) {
      return this.items.contains(elem);
   }

   public bO p(Object elem) {
      this.items.add(elem);
      return this;
   }
}
