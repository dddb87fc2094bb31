// Stand-in for scala.runtime.ObjectRef (obfuscated twin): a mutable cell in the public field a.
package scala.i;

public final class u {
   public Object a;

   private u(Object value) {
      this.a = value;
   }

   public static u a(Object value) {
      return new u(value);
   }
}
