/*
 * Observable extends Watchable; attach passes a new ObservableForwarder wrapping the observable to
 * subscribe.
 */
package app.task;

import app.task.state.Source;

public interface Observable extends Watchable {
  void subscribe(Source source);

  static void attach(final Observable self) {
    self.subscribe(new ObservableForwarder(self));
  }
}
