// Stand-in for scala.collection.mutable.Map (short-named twin); scala.b.e.be implements it.
package scala.b.e;

public interface an {

   Object getOrElse(Object key, scala.Function0 orElse);

   boolean contains(Object key);

   an a(scala.Tuple2 entry);

   scala.b.d.S toMap(Object evidence);
}
