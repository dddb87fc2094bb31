// Stand-in for scala.runtime.LazyRef (obfuscated twin): a real LazyRef whose members carry the twin names.
package scala.i;

public final class p extends scala.runtime.LazyRef {

   public boolean a() {
      return this.initialized();
   }

   public Object b() {
      return this.value();
   }

   public Object a(Object value) {
      return this.initialize(value);
   }
}
