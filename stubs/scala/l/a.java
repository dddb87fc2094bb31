// Stand-in for scala.util.Either (short-named twin): a value on the left or on the right side.
package scala.l;

public final class a {
   private final boolean left;
   private final Object value;

   public a(boolean left, Object value) {
      this.left = left;
      this.value = value;
   }

   public e_2 a() {
      return new e_2(this);
   }

   public f_2 b() {
      return new f_2(this);
   }

   public boolean c() {
      return this.left;
   }

   public boolean d() {
      return !this.left;
   }
}
