/*
 * Wraps a non-null Source, throwing NullPointerException when given null, and runs the BaseOps,
 * MapOps and SourceOps attach hooks on itself in that order.
 */
package app.task;

import app.task.ops.BaseOps;
import app.task.ops.MapOps;
import app.task.ops.SourceOps;

public final class SourceForwarder implements  SourceOps {
  private final Source delegate;

  public SourceForwarder(final Source delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
    BaseOps.attach(this);
    MapOps.attach(this);
    SourceOps.attach(this);
  }
}
