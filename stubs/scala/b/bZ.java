// Stand-in for scala.collection.TraversableOnce (short-named twin).
package scala.b;

public interface bZ extends D {

   scala.b.d.B Z_();

   Object c(Object start, scala.Function2 op);

   scala.b.d.S a(Object evidence);

   scala.b.d.aD aa_();
}
