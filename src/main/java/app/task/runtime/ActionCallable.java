/*
 * A Callable for an executor pool. call evaluates the action, passes the result to the
 * continuation, runs the Step that comes back on the same thread, and returns Scala's unit value.
 */
package app.task.runtime;

import app.task.Step;

import java.util.concurrent.Callable;

import scala.Function0;
import scala.Function1;
import scala.Predef.$eq$colon$eq$;
import scala.runtime.BoxedUnit;

public final class ActionCallable implements Callable {
  private final Function0 action;
  private final Function1 continuation;

  /**
   * Exceptions from the action, the continuation or the Step are not caught here and leave through
   * call.
   */
  public void runAction() {
    ((Step)this.continuation.apply(this.action.apply())).run($eq$colon$eq$.MODULE$.tpEquals());
  }

  @Override
  public Object call() {
    this.runAction();
    return BoxedUnit.UNIT;
  }

  public ActionCallable(final Function0 action, final Function1 continuation) {
    this.action = action;
    this.continuation = continuation;
  }
}
