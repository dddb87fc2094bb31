// Stand-in for scala.collection.TraversableLike (short-named twin).
package scala.b;

public interface bX extends bZ {

   Object a(scala.PartialFunction pf, Object builder);

   Object i(scala.Function1 pred);

   Object a(D that, Object builder);

   scala.C P();

   Object b(scala.Function1 f, Object builder);
}
