/*
 * A partial function applied by collect over race entries. Each entry is a tuple of index, task,
 * pending AsyncTask, winner slot and first value. The function is defined exactly where the index
 * differs from winnerIndex, and it maps such an entry to its pending AsyncTask.
 */
package app.task.runtime;

import scala.Function1;
import scala.Tuple5;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxesRunTime;

// Picks the pending entries whose index differs from the winning one.
public final class RaceFilter extends AbstractPartialFunction implements scala.Serializable {
  private final int winnerIndex;

  /**
   * For a null entry, or the winner's own index, the result comes from fallback instead.
   */
  public final Object selectOrSkip(final Tuple5 entry, final Function1 fallback) {
    if (entry != null) {
      int index = BoxesRunTime.unboxToInt(entry._1());
      AsyncTask pending = (AsyncTask)entry._3();
      if (index != this.winnerIndex) {
        return pending;
      }
    }

    return fallback.apply(entry);
  }

  /**
   * Null tuples fall outside the domain. With winnerIndex 1, the entries at index 0 and 2 are
   * defined and the entry at index 1 is not.
   */
  public final boolean isOtherIndex(final Tuple5 tuple) {
    if (tuple != null && BoxesRunTime.unboxToInt(tuple._1()) != this.winnerIndex) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean isDefinedAt(final Object value) {
    return this.isOtherIndex((Tuple5)value);
  }

  @Override
  public final Object applyOrElse(final Object input, final Function1 fallback) {
    return this.selectOrSkip((Tuple5)input, fallback);
  }

  public RaceFilter(final TaskRunner owner, final int winnerIndex) {
    super();
    this.winnerIndex = winnerIndex;
  }
}
