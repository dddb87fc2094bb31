// Stand-in for a scala.collection companion (short-named twin) whose builder factory the sequence ignores.
package scala.b;

public final class bh {
   public static final bh a = new bh();

   private bh() {}

   public Object canBuildFrom() {
      return this;
   }
}
