// Stand-in for scala.Predef$ (short-named twin): assert, array wrapping, the Map and Set companions, <:< evidence and ->.
package scala;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import scala.b.aZ;

public final class M {
   public static final M a = new M();

   public void a(boolean assertion) {
      if (!assertion) {
         throw new AssertionError("assertion failed");
      }
   }

   public aZ wrapRefArray(Object[] elems) {
      return new scala.b.d.B(Arrays.asList(elems));
   }

   public aZ genericWrapArray(Object array) {
      return this.wrapRefArray((Object[]) array);
   }

   public MapCompanion Map() {
      return MapCompanion.a;
   }

   public SetCompanion Set() {
      return SetCompanion.a;
   }

   public Object locally(Object value) {
      return value;
   }

   public scala.Predef.$less$colon$less $conforms() {
      return scala.Predef$.MODULE$.$conforms();
   }

   public Object ArrowAssoc(Object key) {
      return key;
   }

   public static final class MapCompanion {
      static final MapCompanion a = new MapCompanion();

      public scala.b.d.S apply(aZ pairs) {
         Map items = new LinkedHashMap();
         for (Object pair : pairs) {
            items.put(((Tuple2) pair)._1(), ((Tuple2) pair)._2());
         }
         return new scala.b.d.S(items);
      }

      public scala.b.d.S empty() {
         return new scala.b.d.S(Collections.emptyMap());
      }
   }

   public static final class SetCompanion {
      static final SetCompanion a = new SetCompanion();

      public scala.b.d.aD apply(aZ elems) {
         List items = new ArrayList();
         for (Object elem : elems) {
            items.add(elem);
         }
         return new scala.b.d.aD(items);
      }

      public scala.b.d.aD empty() {
         return new scala.b.d.aD(Collections.emptyList());
      }
   }
}
