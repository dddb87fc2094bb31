/*
 * Marker for source operations over map; its attach hook does nothing.
 */
package app.task.ops;

public interface SourceOps extends MapOps {
  static void attach(final SourceOps self) {
  }
}
