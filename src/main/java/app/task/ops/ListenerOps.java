/*
 * Marker for listener operations; its attach hook does nothing.
 */
package app.task.ops;

public interface ListenerOps {
  static void attach(final ListenerOps self) {
  }
}
