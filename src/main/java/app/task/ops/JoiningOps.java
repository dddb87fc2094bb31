/*
 * Marker for joining operations; its attach hook does nothing.
 */
package app.task.ops;

public interface JoiningOps {
  static void attach(final JoiningOps self) {
  }
}
