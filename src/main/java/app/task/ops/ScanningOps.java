/*
 * Extends the scanning base marker; its attach hook does nothing.
 */
package app.task.ops;

public interface ScanningOps extends ScanningBaseOps {
  static void attach(final ScanningOps self) {
  }
}
