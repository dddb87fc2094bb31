/*
 * A forwarder given to a Deferred through subscribeDeferred. A null delegate throws
 * NullPointerException; otherwise the BaseOps, MapOps, SinkOps and DeferredOps hooks run in that
 * order.
 */
package app.task;

import app.task.ops.BaseOps;
import app.task.ops.DeferredOps;
import app.task.ops.MapOps;
import app.task.ops.SinkOps;

public final class DeferredForwarder implements  DeferredOps {
  private final Deferred delegate;

  public DeferredForwarder(final Deferred delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
    BaseOps.attach(this);
    MapOps.attach(this);
    SinkOps.attach(this);
    DeferredOps.attach(this);
  }
}
