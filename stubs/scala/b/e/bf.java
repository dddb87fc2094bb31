// Stand-in for scala.collection.mutable.HashMap$ (short-named twin): makes empty scala.b.e.be maps.
package scala.b.e;

public final class bf {
   public static final bf a = new bf();

   private bf() {}

   public be empty() {
      return new be();
   }
}
