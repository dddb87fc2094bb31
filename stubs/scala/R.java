// Stand-in for the companion of scala.Predef.=:= (obfuscated twin): hands out the real type-equality evidence.
package scala;

public final class R {
   public static final R a = new R();

   public Object a() {
      return scala.Predef.$eq$colon$eq$.MODULE$.tpEquals();
   }
}
