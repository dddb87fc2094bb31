/*
 * A marker interface whose attach hook does nothing, so implementers need no setup.
 */
package app.task;

public interface Marker {
  static void attach(final Marker self) {
  }
}
