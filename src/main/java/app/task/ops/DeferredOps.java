/*
 * Extends the sink operations without adding members; attach does nothing.
 */
package app.task.ops;

public interface DeferredOps extends SinkOps {
  static void attach(final DeferredOps self) {
  }
}
