// Stand-in for scala.collection.mutable.Map (short-named twin); scala.b.e.be implements it.
package scala.b.e;

public interface an {

   Object a(Object key, scala.Function0 orElse);

   boolean d_(Object key);

   an a(scala.Tuple2 entry);

   scala.b.d.S a(Object evidence);
}
