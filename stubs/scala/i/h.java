// Stand-in for scala.runtime.AbstractPartialFunction (obfuscated twin): a real partial function whose cases are b_ and a_.
package scala.i;

public abstract class h extends scala.runtime.AbstractPartialFunction {

   public abstract boolean b_(Object value);

   public abstract Object a_(Object value, scala.q fallback);

   @Override
   public boolean isDefinedAt(Object value) {
      return this.b_(value);
   }

   @Override
   public Object applyOrElse(Object value, scala.Function1 fallback) {
      return this.a_(value, fallback instanceof scala.q ? (scala.q) fallback : fallback::apply);
   }
}
