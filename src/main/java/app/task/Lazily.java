/*
 * Receives a Holder and combines a value with a deferred second operand; inject passes an empty
 * holder.
 */
package app.task;

import app.task.state.Holder;

import scala.Function0;

public interface Lazily {
  void setHolder(Holder holder);
  Object apply(Object a, Function0 b);

  static void inject(final Lazily self) {
    self.setHolder(new Holder() {});
  }
}
