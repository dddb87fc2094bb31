/*
 * Adds an owner setter to Observable; inject passes a new empty Owner.
 */
package app.task;

import app.task.state.Owner;

public interface Lifecycle extends Observable {
  void setOwner(Owner owner);

  static void inject(final Lifecycle self) {
    self.setOwner(new Owner() {});
  }
}
