// Stand-in for scala.Tuple2 (obfuscated twin): a real scala.Tuple2 whose members carry the twin names.
package scala;

public class aF extends scala.Tuple2 {

   public aF(Object first, Object second) {
      super(first, second);
   }

   public Object a() {
      return this._1();
   }

   public Object b() {
      return this._2();
   }

   public int d() {
      return scala.runtime.BoxesRunTime.unboxToInt(this._1());
   }

   public int j() {
      return scala.runtime.BoxesRunTime.unboxToInt(this._2());
   }
}
