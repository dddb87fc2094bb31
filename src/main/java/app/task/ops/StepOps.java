/*
 * Shared syntax helper: syntax returns itself, and wrap casts its first argument to Step, so a
 * non-Step value fails with ClassCastException.
 */
package app.task.ops;

import app.task.Step;

public final class StepOps {
  public static StepOps instance;

  public StepOps syntax() {
    return this;
  }

  public Step wrap(final Object step, final Object typeclass) {
    return (Step)step;
  }

  private StepOps() {
    instance = this;
  }

  static {
    new StepOps();
  }

}
