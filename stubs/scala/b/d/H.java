// Stand-in for scala.collection.immutable.List (short-named twin), over a java.util.List that is never changed; appending or prepending gives a scala.b.d.B.
package scala.b.d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import scala.Function1;
import scala.Function2;
import scala.PartialFunction;
import scala.b.aZ;

public final class H implements scala.b.aL, scala.b.D {
   private final List items;

   public H(List items) {
      this.items = items;
   }

   @Override
   public Iterator iterator() {
      return this.items.iterator();
   }

   public boolean isEmpty() {
      return this.items.isEmpty();
   }

   public Object head() {
      return this.items.get(0);
   }

   public H tail() {
      return new H(this.items.subList(1, this.items.size()));
   }

   public H collect(PartialFunction pf, Object builder) {
      return new H(B.collect(this.items, pf));
   }

   public H map(Function1 f, Object builder) {
      return new H(B.map(this.items, f));
   }

   public H filterNot(Function1 pred) {
      return new H(B.filter(this.items, pred, false));
   }

   public aZ $colon$plus(Object elem, Object builder) {
      return (aZ) new B(this.items).$colon$plus(elem, builder);
   }

   public aZ $colon$colon(Object elem) {
      return (aZ) new B(this.items).$plus$colon(elem, null);
   }

   public Object foldLeft(Object start, Function2 op) {
      return B.fold(this.items, start, op);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof H && this.items.equals(((H) other).items);
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public String toString() {
      return B.show("List", this.items);
   }
}
