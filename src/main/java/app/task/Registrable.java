/*
 * Receives a Registry; inject passes a new empty anonymous one.
 */
package app.task;

import app.task.state.Registry;

public interface Registrable {
  void setRegistry(Registry registry);

  static void inject(final Registrable self) {
    self.setRegistry(new Registry() {});
  }
}
