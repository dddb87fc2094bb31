/*
 * Receives base operations; attach passes a new empty BaseOps to subscribeBase.
 */
package app.task;

import app.task.ops.BaseOps;

public interface Transformable {
  void subscribeBase(BaseOps ops);

  static void attach(final Transformable self) {
    self.subscribeBase(new BaseOps() {});
  }
}
