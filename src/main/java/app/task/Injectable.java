/*
 * Adds a flags setter and a value accessor to Lazily; inject passes empty flags.
 */
package app.task;

import app.task.state.Flags;

public interface Injectable extends Lazily {
  void setFlags(Flags flags);
  Object value();

  static void inject(final Injectable self) {
    self.setFlags(new Flags() {});
  }
}
