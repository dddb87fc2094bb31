// Stand-in for scala.collection.immutable.Map (short-named twin), over a java.util.Map that is never changed.
package scala.b.d;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import scala.Function0;
import scala.Tuple2;

public final class S {
   private final Map items;

   public S(Map items) {
      this.items = items;
   }

   public Object apply(Object key) {
      if (!this.items.containsKey(key)) {
         throw new NoSuchElementException("key not found: " + key);
      }
      return this.items.get(key);
   }

   public Object getOrElse(Object key, Function0 orElse) {
      return this.items.containsKey(key) ? this.items.get(key) : orElse.apply();
   }

   public scala.Option get(Object key) {
      return this.items.containsKey(key) ? new scala.Some(this.items.get(key)) : scala.None$.MODULE$;
   }

   public scala.b.aZ keys() {
      return new B(new ArrayList(this.items.keySet()));
   }

   public S $plus(Tuple2 entry) {
      Map out = new LinkedHashMap(this.items);
      out.put(entry._1(), entry._2());
      return new S(out);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof S && this.items.equals(((S) other).items);
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public String toString() {
      List entries = new ArrayList();
      for (Object entry : this.items.entrySet()) {
         entries.add(((Map.Entry) entry).getKey() + " -> " + ((Map.Entry) entry).getValue());
      }
      return B.show("Map", entries);
   }
}
