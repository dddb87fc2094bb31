/*
 * Pipe merges Joining, Scanning, Merging and Seal. combine delegates to join, and map runs emit
 * through runWith and then joins that result with carry.
 */
package app.task;

import app.task.ops.PipeOps;

import scala.Function1;

public interface Pipe extends Joining, Scanning, Merging, Seal {
  void subscribe(PipeOps ops);
  Object runWith(Function1 f);

  default Object combine(final Object left, final Object right) {
    return join(left, right);
  }

  @Override
  default Object map(final Object carry, final Function1 emit) {
    return combine(runWith(emit), carry);
  }

  static void attach(final Pipe self) {
    self.subscribe(new PipeForwarder(self));
  }
}
