/*
 * Adds bind and derives applyThunks from it: the function thunk is evaluated and bound, and the
 * value thunk is then mapped with that function.
 */
package app.task;

import app.task.ops.FlatOps;

import scala.Function0;
import scala.Function1;

public interface Chainable extends Sink {
  void subscribeFlat(FlatOps ops);
  Object bind(Object fa, Function1 f);

  @Override
  default Object applyThunks(final Function0 fa, final Function0 ff) {
    return bind(ff.apply(), f -> map(fa.apply(), (Function1)f));
  }

  static void attach(final Chainable self) {
    self.subscribeFlat(new FlatOps() {});
  }
}
