/*
 * Declares map and derives helpers from it: mapThrough forwards to map, lift turns a function into
 * one over wrapped values, and pairUp maps each b to the pair (a, b).
 */
package app.task;

import app.task.ops.MapOps;

import scala.Function1;
import scala.Tuple2;

public interface Mappable extends Transformable {
  void subscribeMap(MapOps ops);
  Object map(Object fa, Function1 f);

  default Object mapThrough(final Object fa, final Function1 f) {
    return map(fa, f);
  }

  default Function1 lift(final Function1 f) {
    return fa -> map(fa, f);
  }

  default Object pairUp(final Object a, final Object fb) {
    return map(fb, b -> new Tuple2(a, b));
  }

  static void attach(final Mappable self) {
    self.subscribeMap(new MapOps() {});
  }
}
