/*
 * Marker for sink operations over map; its attach hook does nothing.
 */
package app.task.ops;

public interface SinkOps extends MapOps {
  static void attach(final SinkOps self) {
  }
}
