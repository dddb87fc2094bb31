/*
 * Base marker for merging operations; its attach hook does nothing.
 */
package app.task.ops;

public interface MergingBaseOps {
  static void attach(final MergingBaseOps self) {
  }
}
