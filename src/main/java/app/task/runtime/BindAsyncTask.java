/*
 * Task node pairing a register function with a continuation; both fields are final, set once by
 * the constructor and read back through accessors.
 */
package app.task.runtime;

import scala.Function1;

public final class BindAsyncTask extends Task {
  private final Function1 register;
  private final Function1 continuation;

  public Function1 register() {
    return this.register;
  }

  public Function1 continuation() {
    return this.continuation;
  }

  public BindAsyncTask(final Function1 register, final Function1 continuation) {
    this.register = register;
    this.continuation = continuation;
  }
}
