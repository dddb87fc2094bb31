// Stand-in for scala.runtime.LazyBoolean (obfuscated twin): a real LazyBoolean whose members carry the twin names.
package scala.i;

public final class n extends scala.runtime.LazyBoolean {

   public boolean a() {
      return this.initialized();
   }

   public boolean b() {
      return this.value();
   }

   public boolean a(boolean value) {
      return this.initialize(value);
   }
}
