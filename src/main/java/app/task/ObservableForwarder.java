/*
 * A forwarder around a non-null Observable. A null delegate throws NullPointerException, and the
 * WatchableOps hook runs before the ObservableOps hook.
 */
package app.task;

import app.task.ops.ObservableOps;
import app.task.ops.WatchableOps;

public final class ObservableForwarder implements  ObservableOps {
  private final Observable delegate;

  public ObservableForwarder(final Observable delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
    WatchableOps.attach(this);
    ObservableOps.attach(this);
  }
}
