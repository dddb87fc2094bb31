// Stand-in for scala.collection.mutable.HashMap (short-named twin), over a java.util.LinkedHashMap; also a function from key to value.
package scala.b.e;

import java.util.LinkedHashMap;
import java.util.Map;

import scala.Function0;
import scala.Tuple2;
import scala.b.d.S;

public final class be implements an, scala.Function1 {
   private final Map items = new LinkedHashMap();

   @Override
   public Object apply(Object key) {
      return new S(this.items).apply(key);
   }

   public Object getOrElse(Object key, Function0 orElse) {
      return new S(this.items).getOrElse(key, orElse);
   }

   public boolean contains(Object key) {
      return this.items.containsKey(key);
   }

   public be $plus$eq(Tuple2 entry) {
      this.items.put(entry._1(), entry._2());
      return this;
   }

   public an a(Tuple2 entry) {
      return this.$plus$eq(entry);
   }

   public S toMap(Object evidence) {
      return new S(new LinkedHashMap(this.items));
   }
}
