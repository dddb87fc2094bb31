/*
 * Marker for watchable operations; its attach hook does nothing.
 */
package app.task.ops;

public interface WatchableOps {
  static void attach(final WatchableOps self) {
  }
}
