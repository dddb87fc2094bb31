/*
 * Extends the merging base marker; its attach hook does nothing.
 */
package app.task.ops;

public interface MergingOps extends MergingBaseOps {
  static void attach(final MergingOps self) {
  }
}
