/*
 * Adds a binding setter to ContextAware; inject passes an empty Binding.
 */
package app.task;

import app.task.state.Binding;

public interface Wirable extends ContextAware {
  void setBinding(Binding binding);

  static void inject(final Wirable self) {
    self.setBinding(new Binding() {});
  }
}
