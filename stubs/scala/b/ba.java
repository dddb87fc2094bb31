// Stand-in for scala.collection.Seq$ (short-named twin): builds the sequences of scala.b.d.B.
package scala.b;

public final class ba {
   public static final ba a = new ba();

   private ba() {}

   public aZ a(aZ elems) {
      return elems.Z_();
   }

   public scala.Some b(aZ seq) {
      return new scala.Some(seq);
   }

   public Object c() {
      return this;
   }

   public aZ c_() {
      return scala.b.d.ah.a;
   }
}
