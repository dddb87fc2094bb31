/*
 * Task node holding a register function, which is final, set at construction and read through its
 * accessor.
 */
package app.task.runtime;

import scala.Function1;

public final class AsyncTask extends Task {
  private final Function1 register;

  public Function1 register() {
    return this.register;
  }

  public AsyncTask(final Function1 register) {
    this.register = register;
  }
}
