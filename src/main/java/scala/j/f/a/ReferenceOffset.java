/*
 * A partial function over pairs. It is defined only when the first element is the very
 * PointerType.a instance, compared by reference, and it then turns the second element into a
 * LongValue. Any other pair goes to fallback.
 */
package scala.j.f.a;

import scala.Tuple2;
import scala.Serializable;
import scala.j.e.LongValue;
import scala.j.e.PointerType;

public final class ReferenceOffset extends scala.runtime.AbstractPartialFunction implements Serializable {

   public final Object applyOrElse(final Tuple2 entry, final scala.Function1 fallback) {
      if (entry._1() == PointerType.a) {
         // unboxToLong expects a boxed Long as the second element.
         return new LongValue(scala.runtime.BoxesRunTime.unboxToLong(entry._2()));
      }
      return fallback.apply(entry);
   }

   public final boolean isDefinedAt(final Tuple2 entry) {
      return entry._1() == PointerType.a;
   }

   @Override
   public final boolean isDefinedAt(final Object obj) {
      return isDefinedAt((Tuple2) obj);
   }

   @Override
   public final Object applyOrElse(final Object obj, final scala.Function1 fallback) {
      return applyOrElse((Tuple2) obj, fallback);
   }

   /**
    * outer is not stored.
    */
   public ReferenceOffset(final Object outer) {
   }
}
