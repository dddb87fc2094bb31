/*
 * A marker interface with an empty attach hook, so implementers need no setup.
 */
package app.task;

public interface Seal {
  static void attach(final Seal self) {
  }
}
