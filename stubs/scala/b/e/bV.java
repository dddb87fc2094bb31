// Stand-in for scala.collection.mutable.Stack$ (short-named twin): makes empty scala.b.e.bU stacks.
package scala.b.e;

public final class bV {
   public static final bV a = new bV();

   private bV() {}

   public bU c_() {
      return new bU();
   }
}
