/*
 * Task is a small effect type, and bind handles five shapes: ValueTask holds an immediate value,
 * DelayTask a thunk, and AsyncTask a registration function that takes a callback, while
 * BindDelayTask and BindAsyncTask pair the latter two with a continuation. bind only rebuilds this
 * tree. force unwinds the synchronous shapes in a loop, and runWith then either feeds a value to
 * the callback or hands the callback to the registration function. runUnless does the same while
 * checking a cancellation flag between steps. await blocks on a latch until runAsync delivers a
 * value.
 */
package app.task.runtime;

import app.task.Step;
import app.task.Steps;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import scala.Function0;
import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef.$eq$colon$eq$;
import scala.Some;
import scala.runtime.BoxedUnit;
import scala.runtime.ObjectRef;

public abstract class Task {
  /**
   * No case runs fn; each returns a new Task. For example, ValueTask(3) bound to x -> pure(x + 1)
   * becomes a DelayTask whose thunk yields ValueTask(4) when forced.
   */
  public Task bind(final Function1 fn) {
    Task result;
    if (this instanceof ValueTask) {
      final Object value = ((ValueTask)this).value();
      result = new DelayTask(() -> {
        return (Task)fn.apply(value);
      });
    } else if (this instanceof DelayTask) {
      final Function0 thunk = ((DelayTask)this).thunk();
      result = new BindDelayTask(thunk, fn);
    } else if (this instanceof AsyncTask) {
      final Function1 start = ((AsyncTask)this).register();
      result = new BindAsyncTask(start, fn);
    } else if (this instanceof BindDelayTask) {
      final BindDelayTask bound = (BindDelayTask)this;
      final Function0 thunk = bound.thunk();
      final Function1 k = bound.continuation();
      // Reassociates "thunk, then k, then fn" into "thunk, then (k followed by binding fn)". The
      // DelayTask wrapper means nothing runs until the task is forced.
      result = new DelayTask(() -> {
        return new BindDelayTask(thunk, k.andThen((t) -> {
          return ((Task)t).bind(fn);
        }));
      });
    } else {
      // Any other subclass is rejected with a MatchError.
      if (!(this instanceof BindAsyncTask)) {
        throw new MatchError(this);
      }

      final BindAsyncTask boundAsync = (BindAsyncTask)this;
      final Function1 start = boundAsync.register();
      final Function1 k = boundAsync.continuation();
      result = new DelayTask(() -> {
        return new BindAsyncTask(start, k.andThen((t) -> {
          return ((Task)t).bind(fn);
        }));
      });
    }

    return result;
  }

  /**
   * Binds fn followed by pure, so mapping ValueTask(2) with x -> x * 10 forces to ValueTask(20).
   */
  public Task map(final Function1 fn) {
    return this.bind(fn.andThen((v) -> {
      return TaskRuntime.instance.pure(v);
    }));
  }

  /**
   * Forces the synchronous steps first. After that only ValueTask, AsyncTask and BindAsyncTask are
   * handled, and any other shape raises MatchError.
   */
  public void runWith(final Function1 fn) {
    final Task current = this.force();
    // A value runs the callback's Step at once, on the current thread.
    if (current instanceof ValueTask) {
      final Object value = ((ValueTask)current).value();
      ((Step)fn.apply(value)).run($eq$colon$eq$.MODULE$.tpEquals());
      return;
    }

    // The registration function decides when, and on which thread, the callback is called.
    if (current instanceof AsyncTask) {
      final Function1 start = ((AsyncTask)current).register();
      start.apply(fn);
      return;
    }

    if (current instanceof BindAsyncTask) {
      final BindAsyncTask boundAsync = (BindAsyncTask)current;
      final Function1 start = boundAsync.register();
      final Function1 k = boundAsync.continuation();
      // When the async result arrives, the continuation's Task is built inside
      // Steps.instance.suspend and run with the same callback through runInto, so the chain
      // continues after each async result.
      start.apply((Function1)(sv) -> {
        return Steps.instance.suspend(() -> {
          return (Task)k.apply(sv);
        }).flatMap((t) -> {
          runInto(fn, (Task)t);
          return BoxedUnit.UNIT;
        });
      });
      return;
    }

    throw new MatchError(current);
  }

  /**
   * Wraps a plain callback so that its result comes back as a done Step, letting callers use
   * runWith without building Steps themselves.
   */
  public void runAsync(final Function1 fn) {
    this.runWith((av) -> {
      return Steps.instance.done(fn.apply(av));
    });
  }

  // Like runWith, but callbacks are skipped once the flag is set.
  public void runUnless(final Function1 fn, final AtomicBoolean cancelled) {
    // If the flag is set mid-way, forceUntil may return a DelayTask or a BindDelayTask that is
    // still unfinished. It matches no branch below and reaches the final cancelled check.
    final Task current = this.forceUntil(cancelled);
    if (current instanceof ValueTask) {
      final Object value = ((ValueTask)current).value();
      // A value found after cancellation is dropped, and control falls through to the cancelled
      // return at the end.
      if (!cancelled.get()) {
        ((Step)fn.apply(value)).run($eq$colon$eq$.MODULE$.tpEquals());
        return;
      }
    }

    if (current instanceof AsyncTask) {
      final Function1 start = ((AsyncTask)current).register();
      if (!cancelled.get()) {
        start.apply((Function1)(sa) -> {
          // The flag is checked again when the result arrives, because cancellation can happen
          // while the async work runs. A late result yields a done unit Step instead of calling
          // fn.
          if (!cancelled.get()) {
            return (Step)fn.apply(sa);
          } else {
            return Steps.instance.done(BoxedUnit.UNIT);
          }
        });
        return;
      }
    }

    if (current instanceof BindAsyncTask) {
      final BindAsyncTask boundAsync = (BindAsyncTask)current;
      final Function1 start = boundAsync.register();
      final Function1 k = boundAsync.continuation();
      if (!cancelled.get()) {
        // The same late check applies here. The continuation's Task then runs through runGuarded,
        // so the flag also covers later steps.
        start.apply((Function1)(sa) -> {
          if (!cancelled.get()) {
            return Steps.instance.suspend(() -> {
              return (Task)k.apply(sa);
            }).flatMap((t) -> {
              runGuarded(fn, cancelled, (Task)t);
              return BoxedUnit.UNIT;
            });
          } else {
            return Steps.instance.done(BoxedUnit.UNIT);
          }
        });
        return;
      }
    }

    // Reached for a cancelled task of any shape. Only an unknown shape that was not cancelled
    // raises MatchError.
    if (cancelled.get()) {
      return;
    }

    throw new MatchError(current);
  }

  // Unwinds delayed and bound-delayed steps until a value or async step remains.
  public final Task force() {
    Task t = this;
    while (true) {
      if (t instanceof DelayTask) {
        t = (Task)((DelayTask)t).thunk().apply();
        continue;
      }
      if (!(t instanceof BindDelayTask)) {
        return t;
      }

      // The thunk's result has the continuation bound to it, and bind never runs that
      // continuation. Each round therefore does bounded work, and long chains are walked by the
      // loop rather than by recursion. For example, BindDelayTask(() -> ValueTask(1), k) becomes a
      // DelayTask, and the next round evaluates k(1).
      final BindDelayTask bound = (BindDelayTask)t;
      final Function0 thunk = bound.thunk();
      final Function1 k = bound.continuation();
      t = ((Task)thunk.apply()).bind(k);
    }
  }

  // Same as force(), but stops unwinding as soon as the flag is set.
  public final Task forceUntil(final AtomicBoolean cancelled) {
    Task t = this;
    // The flag is read once per step, so a thunk that is already running completes before the loop
    // stops. The task current at that point is returned.
    while (!cancelled.get()) {
      if (t instanceof DelayTask) {
        t = (Task)((DelayTask)t).thunk().apply();
        continue;
      }
      if (!(t instanceof BindDelayTask)) {
        return t;
      }

      final BindDelayTask bound = (BindDelayTask)t;
      final Function0 thunk = bound.thunk();
      final Function1 k = bound.continuation();
      t = ((Task)thunk.apply()).bind(k);
    }

    return t;
  }

  /**
   * A ValueTask returns at once. Any other task is run with runAsync, and the calling thread
   * blocks on a one-count latch until the callback stores the value.
   */
  public Object await() throws InterruptedException {
    Object result;
    if (this instanceof ValueTask) {
      result = ((ValueTask)this).value();
    } else {
      final CountDownLatch latch = new CountDownLatch(1);
      // The box starts as None and receives Some(v) before the latch opens, so get after the wait
      // sees the delivered value.
      final ObjectRef box = ObjectRef.create(None$.MODULE$);
      this.runAsync((v) -> {
        storeAndRelease(latch, box, v);
        return BoxedUnit.UNIT;
      });
      // Waits with no timeout for the callback; an interrupt surfaces as InterruptedException.
      latch.await();
      result = ((Option)box.elem).get();
    }

    return result;
  }

  /**
   * Resumes a chain from runWith's async continuation with the same callback.
   */
  public static final void runInto(final Function1 fn, final Task task) {
    task.runWith(fn);
  }

  /**
   * The counterpart of runInto that keeps passing the cancellation flag along.
   */
  public static final void runGuarded(final Function1 fn, final AtomicBoolean cancelled, final Task task) {
    task.runUnless(fn, cancelled);
  }

  /**
   * The store happens before countDown, so the thread released from await reads Some(v) rather
   * than the initial None.
   */
  public static final void storeAndRelease(final CountDownLatch latch, final ObjectRef box, final Object v) {
    box.elem = new Some(v);
    latch.countDown();
  }
}
