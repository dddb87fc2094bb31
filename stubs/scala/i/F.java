// Stand-in for scala.runtime.ScalaRunTime$ (short-named twin): case-class text, hash and element iterator through the real ScalaRunTime.
package scala.i;

import scala.X;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class F {
   public static final F a = new F();

   public String a(X product) {
      return ScalaRunTime$.MODULE$._toString(product);
   }

   public int b(X product) {
      return ScalaRunTime$.MODULE$._hashCode(product);
   }

   public Iterator c(X product) {
      return new Iterator() {
         private int index;

         @Override
         public boolean hasNext() {
            return this.index < product.f();
         }

         @Override
         public Object next() {
            return product.a(this.index++);
         }
      };
   }
}
