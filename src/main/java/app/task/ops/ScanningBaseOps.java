/*
 * Base marker for scanning operations; its attach hook does nothing.
 */
package app.task.ops;

public interface ScanningBaseOps {
  static void attach(final ScanningBaseOps self) {
  }
}
