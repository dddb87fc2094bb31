/*
 * Extends the holder base marker; its attach hook does nothing.
 */
package app.task.ops;

public interface HolderOps extends HolderBaseOps {
  static void attach(final HolderOps self) {
  }
}
