/*
 * Wraps a non-null Sink for subscribe, throwing NullPointerException on null, and runs the
 * BaseOps, MapOps and SinkOps hooks in that order.
 */
package app.task;

import app.task.ops.BaseOps;
import app.task.ops.MapOps;
import app.task.ops.SinkOps;

public final class SinkForwarder implements  SinkOps {
  private final Sink delegate;

  public SinkForwarder(final Sink delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
    BaseOps.attach(this);
    MapOps.attach(this);
    SinkOps.attach(this);
  }
}
