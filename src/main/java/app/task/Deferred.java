/*
 * Deferred adds thunk evaluation to Sink. runThunk is its one abstract evaluator, and deferThunk,
 * map and chainThunks are built from it together with Sink's applyThunks and selectWith.
 */
package app.task;

import app.task.ops.DeferredOps;

import scala.Function0;
import scala.Function1;
import scala.Function2;

public interface Deferred extends Sink {
  void subscribeDeferred(DeferredOps ops);
  Object runThunk(Function0 p);

  default Object deferThunk(final Function0 p) {
    return runThunk(p);
  }

  @Override
  default Object map(final Object left, final Function1 f) {
    // Wraps f itself in runThunk and hands applyThunks the value thunk first, then the wrapped
    // function.
    return applyThunks(
      () -> left,
      () -> runThunk(
        () -> f));
  }

  @Override
  default Object chainThunks(final Function0 first, final Function0 second, final Function2 next) {
    return selectWith(
      first,
      second,
      runThunk(() -> next));
  }

  static void attach(final Deferred self) {
    self.subscribeDeferred(new DeferredForwarder(self));
  }
}
