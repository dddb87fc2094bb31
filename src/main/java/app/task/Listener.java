package app.task;

import app.task.ops.ListenerOps;

public interface Listener {
  void subscribe(ListenerOps l);

  static void attach(final Listener $this) {
    $this.subscribe(new ListenerForwarder($this));
  }
}
