/*
 * Combines watchable operations with the state Source marker; attach does nothing.
 */
package app.task.ops;

import app.task.state.Source;

public interface ObservableOps extends WatchableOps, Source {
  static void attach(final ObservableOps self) {
  }
}
