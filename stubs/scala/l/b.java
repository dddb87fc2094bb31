// Stand-in for the companions scala.util.Left$ and scala.util.Right$ (short-named twin): puts a value on one side.
package scala.l;

public final class b {
   private final boolean left;

   public b(boolean left) {
      this.left = left;
   }

   public a apply(Object value) {
      return new a(this.left, value);
   }
}
