// Stand-in for the companion of scala.b.d.B (short-named twin), whose builder factory the sequence ignores.
package scala.b.d;

public final class C {
   public static final C a = new C();

   private C() {}

   public Object d() {
      return this;
   }
}
