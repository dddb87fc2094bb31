// Stand-in for scala.reflect.ClassTag$ (obfuscated twin): makes class tags.
package scala.h;

public final class e_2 {
   public static final e_2 a = new e_2();

   public d_2 a(Class runtimeClass) {
      return () -> runtimeClass;
   }

   public d_2 i() {
      return this.a(scala.i.j.class);
   }
}
