package app;

/** A decode result: the {@code value}, or the {@code failure} message when it is not null. */
public record Task(Object value, String failure) {

  /** Returns a new task with the value mapped by {@code function}. */
  public Task map(final scala.Function1 function) {
    return failure == null ? new Task(function.apply(value), null) : this;
  }

  /** Returns the task that {@code function} gives for the value. */
  public Task flatMap(final scala.Function1 function) {
    return failure == null ? (Task) function.apply(value) : this;
  }
}
