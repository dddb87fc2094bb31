// Stand-in for scala.Some (obfuscated twin): an option that holds a value.
package scala;

public final class az extends C {
   private final Object a;

   public az(Object value) {
      this.a = value;
   }

   public Object b() {
      return this.a;
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   @Override
   public Object get() {
      return this.a;
   }

   @Override
   public int productArity() {
      return 1;
   }

   @Override
   public Object productElement(int n) {
      if (n != 0) {
         throw new IndexOutOfBoundsException(String.valueOf(n));
      }
      return this.a;
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof az;
   }
}
