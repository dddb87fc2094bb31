// Stand-in for scala.None (obfuscated twin): the empty option.
package scala;

public final class A extends C {
   public static final A a = new A();

   private A() {}

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public Object get() {
      throw new java.util.NoSuchElementException("None.get");
   }

   @Override
   public int productArity() {
      return 0;
   }

   @Override
   public Object productElement(int n) {
      throw new IndexOutOfBoundsException(String.valueOf(n));
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof A;
   }
}
