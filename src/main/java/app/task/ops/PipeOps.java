/*
 * Combines the joining, scanning and merging markers; attach does nothing.
 */
package app.task.ops;

public interface PipeOps extends JoiningOps, ScanningOps, MergingOps {
  static void attach(final PipeOps self) {
  }
}
