// Stand-in for scala.collection.immutable.List (short-named twin), a scala.b.d.B over a java.util.List that is never changed; appending or prepending gives a plain scala.b.d.B.
package scala.b.d;

import java.util.List;

import scala.Function1;
import scala.PartialFunction;
import scala.b.aZ;

public final class H extends B implements scala.b.aL {

   public H(List items) {
      super(items);
   }

   public boolean isEmpty() {
      return this.items.isEmpty();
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
}
