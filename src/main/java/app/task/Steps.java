/*
 * Builds steps: done wraps a finished value, and suspend binds a thunk after a unit step, so the
 * thunk runs only when the chain runs.
 */
package app.task;

import scala.Function0;
import scala.runtime.BoxedUnit;

public final class Steps {
  public static Steps instance;

  public Step done(final Object v) {
    return new Step(v, null, null);
  }

  public Step suspend(final Function0 thunk) {
    return done(BoxedUnit.UNIT).flatMap((ignored) -> thunk.apply());
  }

  private Steps() {
    instance = this;
  }

  static {
    new Steps();
  }

}
