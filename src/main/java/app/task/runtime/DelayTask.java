/*
 * Task node holding a thunk; the field is final and is set only by the constructor.
 */
package app.task.runtime;

import scala.Function0;

public final class DelayTask extends Task {
  private final Function0 thunk;

  public Function0 thunk() {
    return this.thunk;
  }

  public DelayTask(final Function0 thunk) {
    this.thunk = thunk;
  }
}
