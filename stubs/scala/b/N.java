// Stand-in for a scala.collection trait (short-named twin) that gives forall.
package scala.b;

public interface N {

   boolean forall(scala.Function1 pred);
}
