// Stand-in for scala.collection.JavaConverters (short-named twin): asScala over a java.util.Collection.
package scala.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class aG {
   public static final aG a = new aG(Collections.emptyList());
   private final Collection items;

   private aG(Collection items) {
      this.items = items;
   }

   public aG a(Collection items) {
      return new aG(items);
   }

   public scala.b.d.B asScala() {
      return new scala.b.d.B(new ArrayList(this.items));
   }
}
