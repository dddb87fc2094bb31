/*
 * TaskRunner is the Engine over Task: bind, delayed thunks, racing and folding are written
 * directly with Task values, and the other combinators forward to Engine's defaults. chooseAny
 * starts every task. The first result is handed over together with pending AsyncTasks for the
 * others, and these read each task's result from per-task atomic slots. foldAll collects results
 * through a concurrent queue and an atomic countdown, and the last task to finish folds the total.
 */
package app.task.runtime;

import app.task.Accumulator;
import app.task.Chainable;
import app.task.Deferred;
import app.task.Engine;
import app.task.Liftable;
import app.task.Mappable;
import app.task.Marker;
import app.task.Sink;
import app.task.Step;
import app.task.StepInstances;
import app.task.Steps;
import app.task.Transformable;
import app.task.ops.BaseOps;
import app.task.ops.DeferredOps;
import app.task.ops.EngineOps;
import app.task.ops.FlatOps;
import app.task.ops.MapOps;
import app.task.ops.PointOps;
import app.task.ops.SinkOps;
import app.task.ops.StepOps;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import scala.Function0;
import scala.Function1;
import scala.Function2;
import scala.MatchError;
import scala.Option;
import scala.Predef.$eq$colon$eq$;
import scala.Some;
import scala.Tuple2;
import scala.Tuple5;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.collection.TraversableOnce;
import scala.collection.Seq$;
import scala.collection.SeqLike;
import scala.collection.SeqView$;
import scala.collection.GenTraversableLike;
import scala.collection.immutable.List;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class TaskRunner implements Engine {
  /**
   * These fields hold the ops objects supplied through the subscribe callbacks during
   * construction. Each setter keeps the latest one.
   */
  private FlatOps flatOps;
  private PointOps pointOps;
  private EngineOps engineOps;
  private DeferredOps deferredOps;
  private SinkOps sinkOps;
  private MapOps mapOps;
  private BaseOps baseOps;
  /**
   * This marker goes into an entry's winner slot when that entry's result arrives before anyone
   * has run its pending task. raceStep's failed compareAndSet then tells it to read firstValue
   * instead.
   */
  private final Function1 unsupported;

  @Override
  public void subscribeFlat(final FlatOps ops) {
    this.flatOps = ops;
  }

  @Override
  public void subscribePoint(final PointOps ops) {
    this.pointOps = ops;
  }

  @Override
  public void subscribeEngine(final EngineOps ops) {
    this.engineOps = ops;
  }

  @Override
  public void subscribeDeferred(final DeferredOps ops) {
    this.deferredOps = ops;
  }

  @Override
  public void subscribe(final SinkOps ops) {
    this.sinkOps = ops;
  }

  @Override
  public void subscribeMap(final MapOps ops) {
    this.mapOps = ops;
  }

  @Override
  public void subscribeBase(final BaseOps ops) {
    this.baseOps = ops;
  }

  /**
   * Each of these overrides forwards to Engine's default implementation.
   */
  @Override
  public Object both(final Object left, final Object right) {
    return Engine.super.both(left, right);
  }

  @Override
  public Option firstOf(final Seq tasks) {
    return Engine.super.firstOf(tasks);
  }

  @Override
  public Object zipWith(final Object left, final Object right, final Function2 f) {
    return Engine.super.zipWith(left, right, f);
  }

  @Override
  public Object gather(final Seq tasks) {
    return Engine.super.gather(tasks);
  }

  @Override
  public Object gatherUnordered(final Seq tasks) {
    return Engine.super.gatherUnordered(tasks);
  }

  @Override
  public Deferred asDeferred() {
    return Engine.super.asDeferred();
  }

  @Override
  public Object map(final Object fa, final Function1 f) {
    return Engine.super.map(fa, f);
  }

  @Override
  public Object applyThunks(final Function0 first, final Function0 second) {
    return Engine.super.applyThunks(first, second);
  }

  @Override
  public final Object deferThunk(final Function0 thunk) {
    return Engine.super.deferThunk(thunk);
  }

  @Override
  public Object chainThunks(final Function0 first, final Function0 second, final Function2 next) {
    return Engine.super.chainThunks(first, second, next);
  }

  @Override
  public Object selectWith(final Function0 first, final Function0 second, final Object sel) {
    return Engine.super.selectWith(first, second, sel);
  }

  @Override
  public Function2 curryPair(final Function2 f) {
    return Engine.super.curryPair(f);
  }

  @Override
  public Object mapThrough(final Object fa, final Function1 f) {
    return Engine.super.mapThrough(fa, f);
  }

  @Override
  public Function1 lift(final Function1 f) {
    return Engine.super.lift(f);
  }

  @Override
  public Object pairUp(final Object a, final Object fb) {
    return Engine.super.pairUp(a, fb);
  }

  public Task bindTask(final Task task, final Function1 fn) {
    return task.bind(fn);
  }

  /**
   * Goes through TaskRuntime.delay, so the thunk is evaluated again each time the task is forced.
   */
  public Task startThunk(final Function0 thunk) {
    return TaskRuntime.instance.delay(thunk);
  }

  /**
   * Nothing runs until the returned AsyncTask is registered with a callback. The callback then
   * receives a pair: the first result, and the pending tasks of all the other entries.
   */
  public Task raceTask(final Task head, final Seq tail) {
    return new AsyncTask((fn) -> {
      raceInto(this, head, tail, (Function1)fn);
      return BoxedUnit.UNIT;
    });
  }

  /**
   * Picks by length. No tasks gives fold.empty() at once, one task is mapped through fold.unit,
   * and two or more run concurrently through accumulateAll.
   */
  public Task foldSeq(final Seq tasks, final Accumulator fold) {
    final Some first = Seq$.MODULE$.unapplySeq(tasks);
    Task result;
    if (!first.isEmpty() && first.get() != null && ((SeqLike)first.get()).lengthCompare(0) == 0) {
      result = TaskRuntime.instance.pure(fold.empty());
    } else {
      final Some second = Seq$.MODULE$.unapplySeq(tasks);
      if (!second.isEmpty() && second.get() != null && ((SeqLike)second.get()).lengthCompare(1) == 0) {
        result = ((Task)((SeqLike)second.get()).apply(0)).map((v) -> {
          return fold.unit(v);
        });
      } else {
        result = new AsyncTask((fn) -> {
          accumulateAll(tasks, fold, (Function1)fn);
          return BoxedUnit.UNIT;
        });
      }
    }

    return result;
  }

  /**
   * The untyped Engine entry points below cast to Task and forward to the typed helpers.
   */
  @Override
  public Object foldAll(final Seq tasks, final Accumulator fold) {
    return this.foldSeq(tasks, fold);
  }

  @Override
  public Object chooseAny(final Object head, final Seq tail) {
    return this.raceTask((Task)head, tail);
  }

  @Override
  public Object runThunk(final Function0 thunk) {
    return this.startThunk(thunk);
  }

  @Override
  public Object bind(final Object task, final Function1 fn) {
    return this.bindTask((Task)task, fn);
  }

  /**
   * Runs each trait's attach hook on the new runner. As the Sink and Deferred hooks show, a hook
   * hands a forwarder back through a subscribe method, which fills an ops field. unsupported is
   * assigned after the hooks, so it is still null while they run.
   */
  public TaskRunner() {
    Transformable.attach(this);
    Mappable.attach(this);
    Marker.attach(this);
    Sink.attach(this);
    Deferred.attach(this);
    Chainable.attach(this);
    Liftable.attach(this);
    Engine.attach(this);
    this.unsupported = (sv) -> {
      return scala.sys.package$.MODULE$.error("impossible, since there can only be one runner of chooseAny");
    };
  }

  /**
   * Runs one pending task of a race with the callback next, using that entry's started flag and
   * slots.
   */
  public static final void raceStep(final Task cur, final AtomicBoolean started, final AtomicReference firstValue, final AtomicReference winner, final Function1 next) {
    // On the first run, next is stored in winner for pumpResults to call later. If the marker is
    // already there, the result has arrived, and next is called at once with firstValue.
    if (started.compareAndSet(false, true)) {
      if (!winner.compareAndSet(null, next)) {
        ((Step)next.apply(firstValue.get())).run($eq$colon$eq$.MODULE$.tpEquals());
      }
    } else {
      // A later run of the same pending task starts the underlying task again through runWith
      // instead of reusing the stored result.
      cur.runWith(next);
    }
  }

  // Runs every task; the first result is delivered together with the still pending others.
  public static final void raceInto(final TaskRunner runner, final Task head, final Seq tail, final Function1 fn) {
    // The flag is set once a first result has been delivered. It is shared by every entry, while
    // the refs built below belong to one entry each.
    final AtomicBoolean cancelled = new AtomicBoolean(false);
    // Puts head first and pairs every task with its index, so head A with tail [B, C] gives
    // indices 0, 1 and 2. The lazy view is forced into a List so that each entry and its refs are
    // created once, and the foreach and the collect in pumpResults see the same objects.
    final List its = ((TraversableOnce)((GenTraversableLike)((SeqLike)tail.$plus$colon(head, Seq$.MODULE$.canBuildFrom())).view().zipWithIndex(SeqView$.MODULE$.canBuildFrom())).map((x) -> {
      final Tuple2 pair = (Tuple2)x;
      if (pair != null) {
        final Task cur = (Task)pair._1();
        final int index = pair._2$mcI$sp();
        final AtomicBoolean started = new AtomicBoolean(false);
        final AtomicReference firstValue = new AtomicReference<>();
        final AtomicReference winner = new AtomicReference<>(null);
        final AsyncTask next = new AsyncTask((callback) -> {
          raceStep(cur, started, firstValue, winner, (Function1)callback);
          return BoxedUnit.UNIT;
        });
        return new Tuple5(BoxesRunTime.boxToInteger(index), cur, next, winner, firstValue);
      } else {
        throw new MatchError(pair);
      }
    }, SeqView$.MODULE$.canBuildFrom())).toList();
    // Tasks start in index order. A task that completes synchronously runs its whole callback,
    // including any delivery, before the next task is started.
    its.foreach((entry) -> {
      pumpResults(runner, cancelled, its, fn, (Tuple5)entry);
      return BoxedUnit.UNIT;
    });
  }

  /**
   * Starts one entry's task and handles its result: it delivers the race outcome if this entry
   * finishes first, and feeds any callback already waiting on this entry's pending task.
   */
  public static final void pumpResults(final TaskRunner runner, final AtomicBoolean cancelled, final List its, final Function1 fn, final Tuple5 entry) {
    if (entry != null) {
      final int index = BoxesRunTime.unboxToInt(entry._1());
      final Task cur = (Task)entry._2();
      final AtomicReference winner = (AtomicReference)entry._4();
      final AtomicReference firstValue = (AtomicReference)entry._5();
      cur.runWith((v) -> {
        // firstValue is written before the winner compareAndSet, so a raceStep that loses that
        // compareAndSet reads this value.
        firstValue.set(v);
        // The first finisher flips cancelled and delivers v with the pending tasks of every other
        // index. Later finishers deliver nothing here.
        final Step deliverResult = cancelled.compareAndSet(false, true) ? (Step)fn.apply(new Tuple2(v, ((scala.collection.TraversableLike)its).collect(new RaceFilter(null, index), scala.collection.immutable.List$.MODULE$.canBuildFrom()))) : Steps.instance.done(BoxedUnit.UNIT);
        // If no one has run this entry's pending task yet, the marker is stored. Otherwise the
        // callback that raceStep stored receives v.
        final Step notifyListener = winner.compareAndSet(null, runner.unsupported) ? Steps.instance.done(BoxedUnit.UNIT) : (Step)((Function1)winner.get()).apply(v);
        // The two Steps are chained with andThen, delivery first.
        return (Step)StepOps.instance.syntax().wrap(deliverResult, StepInstances.instance.defaultInstance()).andThen(notifyListener);
      });
    } else {
      throw new MatchError(entry);
    }
  }

  // Folds each result into the queue; the last task to finish delivers the total.
  public static final void accumulateStep(final Accumulator fold, final ConcurrentLinkedQueue queue, final AtomicInteger remaining, final Function1 fn, final Task t) {
    t.runWith((a) -> {
      // Concurrent finishers can both poll, one getting null, so the queue may hold several
      // partial values at once. The final fold merges them.
      final Object prev = queue.poll();
      if (prev == null) {
        queue.add(fold.unit(a));
      } else {
        queue.add(fold.cons(a, prev));
      }

      // Each result is added back before remaining is decremented, so the thread that reaches zero
      // sees every partial value in the queue.
      if (remaining.decrementAndGet() != 0) {
        return Steps.instance.done(BoxedUnit.UNIT);
      } else {
        final TraversableOnce it = (TraversableOnce)JavaConverters$.MODULE$.collectionAsScalaIterableConverter(queue).asScala();
        final Object start = fold.empty();
        // With results a, b and c arriving one after another, the queue ends as one element,
        // cons(c, cons(b, unit(a))), which is appended onto fold.empty(). The combination follows
        // the order results arrive in, not the order of the sequence.
        final Function2 folder = (acc, next) -> {
          return fold.append(acc, () -> next);
        };
        return (Step)fn.apply(it.foldLeft(start, folder));
      }
    });
  }

  public static final void accumulateAll(final Seq seq, final Accumulator fold, final Function1 fn) {
    final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
    // remaining starts at the task count and reaches zero when the last result has been added.
    // Tasks are started in sequence order.
    final AtomicInteger remaining = new AtomicInteger(seq.size());
    seq.foreach((task) -> {
      accumulateStep(fold, queue, remaining, fn, (Task)task);
      return BoxedUnit.UNIT;
    });
  }
}
