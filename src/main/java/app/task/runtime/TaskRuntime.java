/*
 * A process-wide singleton, created by the static initializer, that holds a TaskRunner engine and
 * its Deferred view. It also builds Task values: pure wraps a value, delay reruns a thunk on each
 * force, and async runs a thunk on an ExecutorService and continues with the callback on that
 * pool's thread.
 */
package app.task.runtime;

import app.task.Deferred;
import app.task.Engine;

import java.util.concurrent.ExecutorService;

import scala.Function0;
import scala.Function1;
import scala.runtime.BoxedUnit;

public final class TaskRuntime {
  public static TaskRuntime instance;
  private final Engine engine;
  private final Deferred executor;

  public Engine engine() {
    return this.engine;
  }

  public Task pure(final Object v) {
    return new ValueTask(v);
  }

  public Task delay(final Function0 thunk) {
    return new DelayTask(() -> {
      return new ValueTask(thunk.apply());
    });
  }

  public Task async(final Function0 thunk, final ExecutorService pool) {
    return new AsyncTask((fn) -> {
      submitTask(thunk, pool, (Function1)fn);
      return BoxedUnit.UNIT;
    });
  }

  public static final void submitTask(final Function0 thunk, final ExecutorService pool, final Function1 fn) {
    pool.submit(new ActionCallable(thunk, fn));
  }

  private TaskRuntime() {
    // instance is set before the engine is built, so it is already non-null while that
    // construction runs.
    instance = this;
    this.engine = new TaskRunner();
    // asDeferred is called only after engine has been assigned, because it is reached through
    // engine().
    this.executor = this.engine().asDeferred();
  }

  static {
    new TaskRuntime();
  }

}
