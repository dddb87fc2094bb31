// Stand-in for a scala.collection trait (short-named twin) that gives map.
package scala.b;

public interface ce {

   Object map(scala.Function1 f, Object builder);
}
