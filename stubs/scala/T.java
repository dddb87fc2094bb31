// Stand-in for scala.Predef.ArrowAssoc (obfuscated twin): key -> value makes a pair.
package scala;

public final class T {
   public static final T a = new T();

   public aF a(Object key, Object value) {
      return new aF(key, value);
   }
}
