/*
 * Adds a scope setter to ContextAware; inject passes an empty Scope.
 */
package app.task;

import app.task.state.Scope;

public interface ScopeAware extends ContextAware {
  void setScope(Scope scope);

  static void inject(final ScopeAware self) {
    self.setScope(new Scope() {});
  }
}
