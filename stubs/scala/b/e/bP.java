// Stand-in for scala.collection.mutable.Set$ (short-named twin): makes empty scala.b.e.bO sets.
package scala.b.e;

public final class bP {
   public static final bP a = new bP();

   private bP() {}

   public bO e() {
      return new bO();
   }
}
