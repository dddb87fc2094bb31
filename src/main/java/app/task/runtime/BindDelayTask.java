/*
 * Task node pairing a thunk with a continuation; both fields are final, set once by the
 * constructor and read back through accessors.
 */
package app.task.runtime;

import scala.Function0;
import scala.Function1;

public final class BindDelayTask extends Task {
  private final Function0 thunk;
  private final Function1 continuation;

  public Function0 thunk() {
    return this.thunk;
  }

  public Function1 continuation() {
    return this.continuation;
  }

  public BindDelayTask(final Function0 thunk, final Function1 continuation) {
    this.thunk = thunk;
    this.continuation = continuation;
  }
}
