/*
 * attach subscribes a ListenerForwarder wrapping this listener to it.
 */
package app.task;

import app.task.ops.ListenerOps;

public interface Listener {
  void subscribe(ListenerOps ops);

  static void attach(final Listener self) {
    self.subscribe(new ListenerForwarder(self));
  }
}
