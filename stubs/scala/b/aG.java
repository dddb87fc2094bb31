// Stand-in for scala.collection.JavaConverters (short-named twin): asScala over a java.util.List, Collection or Map, asJava over a sequence.
package scala.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class aG {
   public static final aG a = new aG(Collections.emptyList());
   private final Collection items;

   private aG(Collection items) {
      this.items = items;
   }

   public aG asScalaBufferConverter(List items) {
      return new aG(items);
   }

   public aG collectionAsScalaIterableConverter(Collection items) {
      return new aG(items);
   }

   public aG seqAsJavaListConverter(aZ seq) {
      List items = new ArrayList();
      for (Object elem : seq) {
         items.add(elem);
      }
      return new aG(items);
   }

   public MapConverter mapAsScalaMapConverter(Map items) {
      return new MapConverter(items);
   }

   public scala.b.d.B asScala() {
      return new scala.b.d.B(new ArrayList(this.items));
   }

   public List asJava() {
      return new ArrayList(this.items);
   }

   public static final class MapConverter {
      private final Map items;

      private MapConverter(Map items) {
         this.items = items;
      }

      public scala.b.e.an asScala() {
         scala.b.e.be out = new scala.b.e.be();
         for (Object entry : this.items.entrySet()) {
            out.$plus$eq(new scala.Tuple2(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue()));
         }
         return out;
      }
   }
}
