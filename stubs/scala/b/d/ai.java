// Stand-in for scala.collection.immutable.Queue (short-named twin), a scala.b.d.B over a java.util.List that is never changed.
package scala.b.d;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import scala.Function1;

public final class ai extends B {

   public ai(List items) {
      super(items);
   }

   public scala.Tuple2 dequeue() {
      if (this.items.isEmpty()) {
         throw new NoSuchElementException("dequeue on empty queue");
      }
      return new scala.Tuple2(this.items.get(0), new ai(this.items.subList(1, this.items.size())));
   }

   public ai filterNot(Function1 pred) {
      return new ai(B.filter(this.items, pred, false));
   }

   public ai $plus$plus(scala.b.D that, Object builder) {
      List out = new ArrayList(this.items);
      for (Object elem : that) {
         out.add(elem);
      }
      return new ai(out);
   }
}
