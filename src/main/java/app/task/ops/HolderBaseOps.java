/*
 * Base marker for holder operations; its attach hook does nothing.
 */
package app.task.ops;

public interface HolderBaseOps {
  static void attach(final HolderBaseOps self) {
  }
}
