/*
 * A forwarder handed to a Cell through subscribeFull. The constructor throws NullPointerException
 * for a null cell, then runs the ops attach hooks on itself in order, from BaseOps up to CellOps.
 */
package app.task;

import app.task.ops.BaseOps;
import app.task.ops.CellOps;
import app.task.ops.DeferredOps;
import app.task.ops.HolderBaseOps;
import app.task.ops.HolderOps;
import app.task.ops.MapOps;
import app.task.ops.SinkOps;

public final class CellForwarder implements  CellOps {
  private final Cell delegate;

  public CellForwarder(final Cell delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
    BaseOps.attach(this);
    MapOps.attach(this);
    SinkOps.attach(this);
    DeferredOps.attach(this);
    HolderBaseOps.attach(this);
    HolderOps.attach(this);
    CellOps.attach(this);
  }
}
