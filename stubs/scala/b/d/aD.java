// Stand-in for scala.collection.immutable.Set (short-named twin), over a java.util.Set that is never changed.
package scala.b.d;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class aD {
   private final Set items;

   public aD(Collection items) {
      this.items = new LinkedHashSet(items);
   }

   public boolean contains(Object elem) {
      return this.items.contains(elem);
   }

   public aD $plus(Object elem) {
      aD out = new aD(this.items);
      out.items.add(elem);
      return out;
   }

   public aD $bar(aD that) {
      aD out = new aD(this.items);
      out.items.addAll(that.items);
      return out;
   }

   public aD intersect(aD that) {
      aD out = new aD(this.items);
      out.items.retainAll(that.items);
      return out;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof aD && this.items.equals(((aD) other).items);
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }
}
