/*
 * A forwarder handed to a Pipe through subscribe. It throws NullPointerException for a null pipe,
 * then runs the joining, scanning, merging and pipe ops attach hooks on itself, each base hook
 * before its derived one.
 */
package app.task;

import app.task.ops.JoiningOps;
import app.task.ops.MergingBaseOps;
import app.task.ops.MergingOps;
import app.task.ops.PipeOps;
import app.task.ops.ScanningBaseOps;
import app.task.ops.ScanningOps;

public final class PipeForwarder implements  PipeOps {
  private final Pipe delegate;

  public PipeForwarder(final Pipe delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
    JoiningOps.attach(this);
    ScanningBaseOps.attach(this);
    ScanningOps.attach(this);
    MergingBaseOps.attach(this);
    MergingOps.attach(this);
    PipeOps.attach(this);
  }
}
