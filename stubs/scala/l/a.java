// Stand-in for scala.util.Either (short-named twin): a value on the left or on the right side.
package scala.l;

public final class a {
   private final boolean left;
   private final Object value;

   public a(boolean left, Object value) {
      this.left = left;
      this.value = value;
   }

   public e_2 left() {
      return new e_2(this);
   }

   public f_2 right() {
      return new f_2(this);
   }

   public boolean isLeft() {
      return this.left;
   }

   public boolean isRight() {
      return !this.left;
   }
}
