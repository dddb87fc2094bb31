/*
 * Sink builds two-input combinators on the abstract applyThunks and Mappable's map. selectWith and
 * chainThunks each pass the right thunk, plus a thunk that maps the left side, to applyThunks.
 * curryPair turns a two-argument function into one that goes through chainThunks.
 */
package app.task;

import app.task.ops.SinkOps;

import scala.Function0;
import scala.Function2;

public interface Sink extends Mappable, Marker {
  void subscribe(SinkOps ops);
  Object applyThunks(Function0 left, Function0 right);

  /**
   * Nests two applyThunks calls, right outermost, around a map that curries the Function2 held in
   * sel.
   */
  default Object selectWith(final Function0 left, final Function0 right, final Object sel) {
    return applyThunks(
      right,
      () -> applyThunks(
        left,
        () -> map(
          sel,
          e -> ((Function2) e).curried())));
  }

  default Object chainThunks(final Function0 left, final Function0 right, final Function2 f) {
    return applyThunks(
      right,
      () -> map(left.apply(), f.curried()));
  }

  default Function2 curryPair(final Function2 f) {
    return (first, second) -> chainThunks(
      () -> first,
      () -> second,
      f);
  }

  static void attach(final Sink self) {
    self.subscribe(new SinkForwarder(self));
  }
}
