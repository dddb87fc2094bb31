package app;

/** Defines a factory for tasks. */
public final class TaskFactory {

  /** Returns a task that succeeded with the {@code value}. */
  public Task of(final Object value) {
    return new Task(value, null);
  }

  /** Returns a task that failed with the {@code message}. */
  public Task fail(final String message) {
    return new Task(null, message);
  }

  /** Initializes the default instance of this factory. */
  private TaskFactory() {
    instance = this;
  }

  /** The default instance of factory. */
  public static TaskFactory instance;

  static {
    new TaskFactory();
  }
}
