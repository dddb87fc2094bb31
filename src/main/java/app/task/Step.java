/*
 * Represents a computation as a linked chain: a done step holds a value, and a bound step points
 * to the previous step and the function to apply next. run walks the chain in a loop with its own
 * stack of pending functions instead of recursing.
 */
package app.task;

import java.util.ArrayDeque;

import scala.Function1;

public final class Step {
  private final Object value;
  private final Step previous;
  private final Function1 next;

  Step(final Object value, final Step previous, final Function1 next) {
    this.value = value;
    this.previous = previous;
    this.next = next;
  }

  public Step flatMap(final Function1 f) {
    return new Step(null, this, f);
  }

  public Object andThen(final Object after) {
    return flatMap((ignored) -> after);
  }

  public Object run(final Object evidence) {
    final ArrayDeque<Function1> pending = new ArrayDeque<>();
    Step current = this;
    while (true) {
      if (current.previous != null) {
        pending.push(current.next);
        current = current.previous;
        continue;
      }
      if (pending.isEmpty()) {
        return current.value;
      }
      // A function may return another Step, which is then unwound; any other result is wrapped as
      // a done step.
      final Object result = pending.pop().apply(current.value);
      current = result instanceof Step ? (Step)result : Steps.instance.done(result);
    }
  }
}
