package app.task;

import app.task.ops.ObservableOps;

public interface Observable extends Watchable {
  void subscribe(ObservableOps o);

  static void attach(final Observable $this) {
    $this.subscribe(new ObservableForwarder($this));
  }
}
