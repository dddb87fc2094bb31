// Stand-in for the scala.math package object (obfuscated twin): hands on to the real one.
package scala.f;

import scala.math.package$;

public final class W {
   public static final W a = new W();

   public double a(double base, double exponent) {
      return package$.MODULE$.pow(base, exponent);
   }

   public int b(int x, int y) {
      return package$.MODULE$.min(x, y);
   }

   public long b(long x, long y) {
      return package$.MODULE$.min(x, y);
   }
}
