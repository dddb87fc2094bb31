// Stand-in for the scala.sys package object (obfuscated twin): error(message) throws through the real one.
package scala.k;

public final class g_2 {
   public static final g_2 a = new g_2();

   public Object a(String message) {
      return scala.sys.package$.MODULE$.error(message);
   }
}
