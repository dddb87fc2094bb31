/*
 * Cell joins Holder and Deferred; attach subscribes a forwarder wrapping the cell to it.
 */
package app.task;

import app.task.ops.CellOps;

public interface Cell extends Holder, Deferred {
  void subscribeFull(CellOps ops);
  static void attach(final Cell self) {
    self.subscribeFull(new CellForwarder(self));
  }
}
