// Stand-in for scala.collection.mutable.UnrolledBuffer (short-named twin): a growable buffer over a java.util.ArrayList, also a sequence.
package scala.b.e;

import java.util.ArrayList;
import java.util.List;

import scala.b.aZ;
import scala.b.d.B;
import scala.b.d.H;

public final class ch extends B {

   public ch(List items) {
      super(items);
   }

   @Override
   protected B make(List items) {
      return new ch(items);
   }

   public ch $plus$eq(Object elem) {
      this.items.add(elem);
      return this;
   }

   public void update(int index, Object elem) {
      this.items.set(index, elem);
   }

   public int length() {
      return this.items.size();
   }

   public ch clone() {
      return new ch(new ArrayList(this.items));
   }

   public H k() {
      return new H(new ArrayList(this.items));
   }

   public aZ G() {
      return new B(new ArrayList(this.items));
   }
}
