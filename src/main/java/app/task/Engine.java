/*
 * Builds task combinators on top of the abstract foldAll and chooseAny. both, zipWith and gather
 * go through inOrder, which tags each task with its index, folds the tasks in completion order and
 * then puts each value back at its index, so results keep input order. gatherUnordered skips that
 * step and returns values in completion order. firstOf returns None for an empty sequence;
 * otherwise it passes the head and the rest to chooseAny.
 */
package app.task;

import app.task.ops.EngineOps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import scala.Function0;
import scala.Function2;
import scala.None$;
import scala.Option;
import scala.Some;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.Seq;

public interface Engine extends Liftable {
  void subscribeEngine(EngineOps ops);
  Object chooseAny(Object head, Seq tail);
  Object foldAll(Seq tasks, Accumulator fold);

  default Object both(final Object left, final Object right) {
    return zipWith(left, right, (a, b) -> new Tuple2(a, b));
  }

  default Option firstOf(final Seq tasks) {
    if (tasks.size() == 0) {
      return None$.MODULE$;
    }
    final List all = elements(tasks);
    return new Some(chooseAny(all.get(0), sequence(all.subList(1, all.size()))));
  }

  default Object zipWith(final Object left, final Object right, final Function2 f) {
    return map(inOrder(Arrays.asList(left, right)), all ->
      f.apply(((List)all).get(0), ((List)all).get(1)));
  }

  default Object gather(final Seq tasks) {
    return map(inOrder(elements(tasks)), all -> sequence((List)all));
  }

  default Object gatherUnordered(final Seq tasks) {
    return map(foldAll(tasks, completionOrder()), all -> sequence((List)all));
  }

  default Deferred asDeferred() {
    return this;
  }

  /**
   * Example: for tasks [a, b] where b finishes first, the fold yields [(1, vb), (0, va)], and
   * writing each value at its index gives [va, vb].
   */
  private Object inOrder(final List tasks) {
    final List tagged = new ArrayList();
    for (int i = 0; i < tasks.size(); i++) {
      final Integer index = i;
      tagged.add(map(tasks.get(i), v -> new Tuple2(index, v)));
    }
    return map(foldAll(sequence(tagged), completionOrder()), all -> {
      final Object[] values = new Object[tasks.size()];
      for (final Object pair : (List)all) {
        values[(Integer)((Tuple2)pair)._1()] = ((Tuple2)pair)._2();
      }
      return Arrays.asList(values);
    });
  }

  /**
   * Copies a Scala sequence into a mutable Java list, so callers can index it and take sublists.
   */
  private static List elements(final Seq seq) {
    final List all = new ArrayList();
    seq.foreach(all::add);
    return all;
  }

  private static Seq sequence(final List all) {
    return (Seq) JavaConverters$.MODULE$.asScalaBufferConverter(all).asScala();
  }

  /**
   * Works on Java lists; append copies the accumulator before adding the next part, so earlier
   * results are not changed. cons puts the item after the accumulator, not before it.
   */
  private static Accumulator completionOrder() {
    return new Accumulator() {
      public Object empty() {
        return Collections.emptyList();
      }

      public Object unit(final Object a) {
        return Collections.singletonList(a);
      }

      public Object cons(final Object a, final Object acc) {
        return append(acc, () -> Collections.singletonList(a));
      }

      public Object append(final Object acc, final Function0 next) {
        final List all = new ArrayList((List)acc);
        all.addAll((List)next.apply());
        return all;
      }
    };
  }

  static void attach(final Engine self) {
    self.subscribeEngine(new EngineOps() {});
  }
}
