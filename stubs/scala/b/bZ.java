// Stand-in for scala.collection.TraversableOnce (short-named twin).
package scala.b;

public interface bZ extends D {

   scala.b.d.B toList();

   Object foldLeft(Object start, scala.Function2 op);

   scala.b.d.S toMap(Object evidence);

   scala.b.d.aD toSet();
}
