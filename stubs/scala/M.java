// Stand-in for scala.Predef$ (obfuscated twin): assert, array wrapping, the Map and Set companions, <:< evidence and ->.
package scala;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import scala.b.aZ;

public final class M {
   public static final M a = new M();

   public void a(boolean assertion) {
      if (!assertion) {
         throw new AssertionError("assertion failed");
      }
   }

   public aZ a(Object[] elems) {
      return new scala.b.d.B(Arrays.asList(elems));
   }

   public aZ a(Object array) {
      return this.a((Object[]) array);
   }

   public MapCompanion b() {
      return MapCompanion.a;
   }

   public SetCompanion c() {
      return SetCompanion.a;
   }

   public Object d(Object value) {
      return value;
   }

   public scala.Predef.$less$colon$less e() {
      return scala.Predef$.MODULE$.$conforms();
   }

   public Object e(Object key) {
      return key;
   }

   public static final class MapCompanion {
      static final MapCompanion a = new MapCompanion();

      public scala.b.d.S a(aZ pairs) {
         Map items = new LinkedHashMap();
         for (Object pair : pairs) {
            items.put(((Tuple2) pair)._1(), ((Tuple2) pair)._2());
         }
         return new scala.b.d.S(items);
      }
   }

   public static final class SetCompanion {
      static final SetCompanion a = new SetCompanion();

      public scala.b.d.aD e() {
         return new scala.b.d.aD(Collections.emptyList());
      }
   }
}
