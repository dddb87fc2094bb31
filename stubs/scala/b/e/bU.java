// Stand-in for scala.collection.mutable.Stack (short-named twin), over a java.util.LinkedList.
package scala.b.e;

import java.util.LinkedList;

public final class bU {
   private final LinkedList items = new LinkedList();

   public bU b(Object elem) {
      this.items.push(elem);
      return this;
   }

   public boolean j() {
      return !this.items.isEmpty();
   }

   public Object V() {
      return this.items.pop();
   }
}
