/*
 * Lets an object receive a Context; inject passes a new empty anonymous one.
 */
package app.task;

import app.task.state.Context;

public interface ContextAware extends Registrable {
  void setContext(Context context);

  static void inject(final ContextAware self) {
    self.setContext(new Context() {});
  }
}
