// Stand-in for a scala.collection trait (short-named twin) that gives map.
package scala.b;

public interface ce {

   Object b(scala.Function1 f, Object builder);
}
