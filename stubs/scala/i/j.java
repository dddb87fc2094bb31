// Stand-in for scala.runtime.BoxedUnit (obfuscated twin; the real class is final): the one unit value.
package scala.i;

public final class j {
   public static final j a = new j();

   private j() {}
}
