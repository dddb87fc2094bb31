// Stand-in for scala.runtime.BoxesRunTime (obfuscated twin): boxes and unboxes through the real BoxesRunTime.
package scala.i;

import scala.runtime.BoxesRunTime;

public final class k {

   private k() {}

   public static Object a(int value) {
      return BoxesRunTime.boxToInteger(value);
   }

   public static Object a(long value) {
      return BoxesRunTime.boxToLong(value);
   }

   public static Object a(boolean value) {
      return BoxesRunTime.boxToBoolean(value);
   }

   public static boolean a(Object boxed) {
      return BoxesRunTime.unboxToBoolean(boxed);
   }

   public static int e(Object boxed) {
      return BoxesRunTime.unboxToInt(boxed);
   }

   public static long f(Object boxed) {
      return BoxesRunTime.unboxToLong(boxed);
   }
}
