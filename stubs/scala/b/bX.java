// Stand-in for scala.collection.TraversableLike (short-named twin).
package scala.b;

public interface bX extends bZ {

   Object collect(scala.PartialFunction pf, Object builder);

   Object filterNot(scala.Function1 pred);

   Object $plus$plus(D that, Object builder);

   scala.Option headOption();

   Object map(scala.Function1 f, Object builder);
}
