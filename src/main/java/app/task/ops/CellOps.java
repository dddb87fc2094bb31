/*
 * Combines the deferred and holder operation markers; attach does nothing.
 */
package app.task.ops;

public interface CellOps extends DeferredOps, HolderOps {
  static void attach(final CellOps self) {
  }
}
