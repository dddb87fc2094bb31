/*
 * Task node holding a value that is fixed at construction.
 */
package app.task.runtime;

public final class ValueTask extends Task {
  private final Object value;

  public Object value() {
    return this.value;
  }

  public ValueTask(final Object value) {
    this.value = value;
  }
}
