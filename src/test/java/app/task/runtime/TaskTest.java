/*
 * Tests building tasks with pure, delay and async, composing them with map and bind, and running
 * them with await, runAsync and runUnless. It checks that long chains of maps and deep recursive
 * binds complete without overflowing the stack. It also checks that tasks needing no executor
 * deliver their callback before runAsync returns, and that a set flag suppresses delivery even
 * when it is set while the task is still running. The seq helper is shared with EngineTest through
 * a static import.
 */
package app.task.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.task.Steps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import scala.collection.JavaConverters$;
import scala.collection.Seq;

public class TaskTest {
  private static final TaskRuntime rt = TaskRuntime.instance;

  /**
   * Package-private so EngineTest can import it; wraps the varargs array in a Scala Seq through
   * JavaConverters.
   */
  static Seq seq(final Object... items) {
    return JavaConverters$.MODULE$.asScalaBufferConverter(Arrays.asList(items)).asScala();
  }

  @Test
  public void buildsComposesAndRuns() throws Exception {
    assertEquals(21, rt.delay(() -> 20).map(x -> (Integer)x + 1).await());
    assertEquals(6, rt.pure(2).bind(x -> rt.pure((Integer)x * 3)).await());
    final List got = new ArrayList();
    // No executor is involved, so the callback has already filled got when runAsync returns; the
    // assertion right after depends on that.
    rt.pure(7).map(x -> (Integer)x + 1).runAsync(v -> got.add(v));
    assertEquals(Arrays.asList(8), got);
  }

  @Test
  public void longChainsDoNotOverflowTheStack() throws Exception {
    // 100,000 nested maps; await must evaluate them without one stack frame per layer.
    Task t = rt.delay(() -> 0);
    for (int i = 0; i < 100_000; i++) {
      t = t.map(x -> (Integer)x + 1);
    }
    assertEquals(100_000, t.await());
    assertEquals(0, countDown(100_000).await());
  }

  private static Task countDown(final int n) {
    // Each level only binds into the next recursive call, so the 100,000-deep chain is built
    // lazily while the task runs.
    return n == 0 ? rt.pure(0) : rt.delay(() -> n - 1).bind(x -> countDown((Integer)x));
  }

  @Test(timeout = 10_000)
  public void asyncTaskDeliversFromPoolAndAtOnce() throws Exception {
    final ExecutorService pool = Executors.newSingleThreadExecutor();
    try {
      assertEquals(8, rt.async(() -> 4, pool).map(x -> (Integer)x * 2).await());
    } finally {
      pool.shutdown();
    }
    final List got = new ArrayList();
    ((Task)rt.engine().chooseAny(rt.pure(1), seq())).map(x -> "ran").runAsync(v -> got.add(v));
    assertEquals(Arrays.asList("ran"), got);
  }

  @Test(timeout = 10_000)
  public void setFlagStopsCallbacks() throws Exception {
    final List got = new ArrayList();
    final AtomicBoolean cancelled = new AtomicBoolean(false);
    // With the flag clear, the mapped value 2 reaches the callback; Steps.instance.done wraps the
    // callback's result.
    rt.delay(() -> 1).map(x -> (Integer)x + 1).runUnless(v -> Steps.instance.done(got.add(v)), cancelled);
    assertEquals(Arrays.asList(2), got);

    cancelled.set(true);
    // The flag is already set, so 3 is never added.
    rt.delay(() -> 3).runUnless(v -> Steps.instance.done(got.add(v)), cancelled);

    final ExecutorService pool = Executors.newSingleThreadExecutor();
    final Semaphore gate = new Semaphore(0);
    final AtomicBoolean stopLater = new AtomicBoolean(false);
    // The flag is set while the task is blocked on the gate; after release, awaitTermination waits
    // for the worker to finish, so the final check sees only the earlier 2.
    rt.async(() -> {
      gate.acquireUninterruptibly();
      return 4;
    }, pool).runUnless(v -> Steps.instance.done(got.add(v)), stopLater);
    stopLater.set(true);
    gate.release();
    pool.shutdown();
    assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
    assertEquals(Arrays.asList(2), got);
  }
}
