// Stand-in for scala.collection.mutable.Map$ (short-named twin): makes empty scala.b.e.be maps.
package scala.b.e;

public final class ao {
   public static final ao a = new ao();

   private ao() {}

   public an empty() {
      return new be();
   }
}
