/*
 * Exercises the engine's combinators (chooseAny, firstOf, foldAll, gather, gatherUnordered, both,
 * zipWith) on tasks that finish at different times. Tasks from pure and delay can finish as soon
 * as they run. Tasks from slow block a pool thread on a shared semaphore until runThenOpen
 * releases it, so in each assertion the slow task finishes last. The ordering assertions rely on
 * that: results that follow completion order put the slow value last, and results that follow
 * input order do not.
 */
package app.task.runtime;

import static app.task.runtime.TaskTest.seq;
import static org.junit.Assert.assertEquals;

import app.task.Accumulator;
import app.task.Engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import scala.Function0;
import scala.None$;
import scala.Option;
import scala.Tuple2;
import scala.collection.Seq;

public class EngineTest {
  private static final TaskRuntime rt = TaskRuntime.instance;
  private static final Engine engine = rt.engine();
  /**
   * Daemon threads, so a worker still blocked on the gate cannot keep the JVM from exiting.
   */
  private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
    final Thread t = new Thread(r);
    t.setDaemon(true);
    return t;
  });
  /**
   * Starts with zero permits, so every slow task waits until a permit is released; JUnit makes a
   * new instance per test, so tests do not share permits.
   */
  private final Semaphore gate = new Semaphore(0);

  private Task slow(final Object value) {
    return rt.async(() -> {
      gate.acquireUninterruptibly();
      return value;
    }, pool);
  }

  /**
   * Starts the task with its callback before releasing the permit, and releases one permit, which
   * is enough for the single slow task each call involves; the five-second bound turns a hang into
   * a failure.
   */
  private Object runThenOpen(final Object task) throws Exception {
    final CompletableFuture out = new CompletableFuture();
    ((Task)task).runAsync(v -> out.complete(v));
    gate.release();
    return out.get(5, TimeUnit.SECONDS);
  }

  private static List items(final Object seq) {
    final List all = new ArrayList();
    ((Seq)seq).foreach(e -> all.add(e));
    return all;
  }

  @Test(timeout = 10_000)
  public void chooseAnyGivesFirstAndHandsOverTheOthers() throws Exception {
    // The pure task wins because slow is still blocked; the pair holds the winner's value and the
    // remaining tasks in input order: index 0 is slow and still needs the gate, index 1 is the
    // delayed task, which can simply be awaited.
    final Tuple2 first = (Tuple2)((Task)engine.chooseAny(rt.pure("fast"), seq(slow("slow"), rt.delay(() -> "done")))).await();
    assertEquals("fast", first._1());
    final List others = items(first._2());
    assertEquals(2, others.size());
    assertEquals("done", ((Task)others.get(1)).await());
    assertEquals("slow", runThenOpen(others.get(0)));

    // An empty sequence gives None; otherwise the Some holds a task yielding the first result, 5
    // here, paired with the one remaining task.
    assertEquals(None$.MODULE$, engine.firstOf(seq()));
    final Option some = engine.firstOf(seq(rt.pure(5), rt.pure(6)));
    final Tuple2 pair = (Tuple2)((Task)some.get()).await();
    assertEquals(5, pair._1());
    assertEquals(1, items(pair._2()).size());
  }

  @Test(timeout = 10_000)
  public void foldAllReducesInCompletionOrder() throws Exception {
    // String accumulator: empty is "", unit stringifies one value, cons appends the new value
    // after the accumulated string, and append forces the deferred rest before concatenating.
    final Accumulator concat = new Accumulator() {
      public Object empty() {
        return "";
      }

      public Object unit(final Object a) {
        return "" + a;
      }

      public Object cons(final Object a, final Object acc) {
        return "" + acc + a;
      }

      public Object append(final Object acc, final Function0 next) {
        return "" + acc + next.apply();
      }
    };
    assertEquals("", ((Task)engine.foldAll(seq(), concat)).await());
    assertEquals("x", ((Task)engine.foldAll(seq(rt.pure("x")), concat)).await());
    // b and c can finish at once and a only after the gate opens, so completion order b, c, a
    // folds to "bca".
    assertEquals("bca", runThenOpen(engine.foldAll(seq(slow("a"), rt.pure("b"), rt.delay(() -> "c")), concat)));
  }

  @Test(timeout = 10_000)
  public void combinatorsCollectEveryResult() throws Exception {
    // gather keeps input order even though b finishes first, while gatherUnordered yields
    // completion order, b then a.
    assertEquals(Arrays.asList("a", "b"), items(runThenOpen(engine.gather(seq(slow("a"), rt.pure("b"))))));
    assertEquals(Arrays.asList("b", "a"), items(runThenOpen(engine.gatherUnordered(seq(slow("a"), rt.pure("b"))))));
    assertEquals(new Tuple2("a", "b"), runThenOpen(engine.both(slow("a"), rt.pure("b"))));
    assertEquals(6, ((Task)engine.zipWith(rt.pure(2), rt.pure(3), (x, y) -> (Integer)x * (Integer)y)).await());
  }
}
