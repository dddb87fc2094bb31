// Stand-in for scala.collection.LinearSeqOptimized (short-named twin) that gives foldLeft.
package scala.b;

public interface aL {

   Object foldLeft(Object start, scala.Function2 op);
}
