// Stand-in for scala.Product (obfuscated twin): a real scala.Product whose members carry the twin names.
package scala;

public interface X extends scala.Product {

   String e();

   int f();

   Object a(int n);

   scala.collection.Iterator g();

   boolean a(Object other);

   static void c(X self) {}

   @Override
   default String productPrefix() {
      return this.e();
   }

   @Override
   default int productArity() {
      return this.f();
   }

   @Override
   default Object productElement(int n) {
      return this.a(n);
   }

   @Override
   default scala.collection.Iterator productIterator() {
      return this.g();
   }

   @Override
   default boolean canEqual(Object other) {
      return this.a(other);
   }
}
