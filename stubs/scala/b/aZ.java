// Stand-in for scala.collection.Seq (short-named twin); scala.b.d.B and scala.b.e.ch implement it.
package scala.b;

public interface aZ extends bb, bX, ce, N, scala.b.c.B, p {

   int i();

   boolean j();

   Object L();

   Object R();

   void g(scala.Function1 f);

   boolean g(Object elem);

   int h(Object elem);

   aZ g_();

   Object o(scala.Function1 pred);

   Object c(scala.Function1 f, Object builder);

   Object b(Object elem, Object builder);

   Object a(p that, Object builder);

   Object f(int count);

   Object b(Object builder);

   scala.C b(scala.PartialFunction pf);
}
