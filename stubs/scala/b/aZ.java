// Stand-in for scala.collection.Seq (short-named twin); scala.b.d.B and scala.b.e.ch implement it.
package scala.b;

public interface aZ extends bb, bX, ce, N, scala.b.c.B, p {

   int size();

   boolean nonEmpty();

   Object head();

   Object last();

   void foreach(scala.Function1 f);

   boolean contains(Object elem);

   int indexOf(Object elem);

   aZ g_();

   aZ toSeq();

   Object filter(scala.Function1 pred);

   Object flatMap(scala.Function1 f, Object builder);

   Object $colon$plus(Object elem, Object builder);

   Object zip(p that, Object builder);

   Object dropRight(int count);

   Object zipWithIndex(Object builder);

   scala.Option collectFirst(scala.PartialFunction pf);
}
