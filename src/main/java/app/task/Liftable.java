/*
 * Derives map from bind: each bound value is handed to runThunk as a thunk that applies f, so the
 * call to f goes through the deferred path.
 */
package app.task;

import app.task.ops.PointOps;

import scala.Function1;

public interface Liftable extends Deferred, Chainable {
  void subscribePoint(PointOps ops);

  @Override
  default Object map(final Object fa, final Function1 f) {
    return bind(fa, a -> runThunk(
      () -> f.apply(a)));
  }

  static void attach(final Liftable self) {
    self.subscribePoint(new PointOps() {});
  }
}
