/*
 * Root of the operation marker types; its attach hook does nothing.
 */
package app.task.ops;

public interface BaseOps {
  static void attach(final BaseOps self) {
  }
}
