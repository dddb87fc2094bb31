// Stand-in for scala.collection.Seq$ (short-named twin): builds the sequences of scala.b.d.B.
package scala.b;

public final class ba {
   public static final ba a = new ba();

   private ba() {}

   public aZ apply(aZ elems) {
      return elems.toList();
   }

   public scala.Some unapplySeq(aZ seq) {
      return new scala.Some(seq);
   }

   public Object canBuildFrom() {
      return this;
   }

   public aZ empty() {
      return scala.b.d.ah.a;
   }
}
