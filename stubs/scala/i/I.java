// Stand-in for scala.runtime.Statics (obfuscated twin): the hash steps of the real Statics.
package scala.i;

import scala.runtime.Statics;

public final class I {

   private I() {}

   public static int a(int hash, int data) {
      return Statics.mix(hash, data);
   }

   public static int a(long value) {
      return Statics.longHash(value);
   }

   public static int a(Object value) {
      return Statics.anyHash(value);
   }

   public static int c(int hash, int length) {
      return Statics.finalizeHash(hash, length);
   }
}
