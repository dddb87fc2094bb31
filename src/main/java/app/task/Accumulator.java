/*
 * Defines how a fold starts empty, wraps one item, prepends and appends.
 */
package app.task;

import scala.Function0;

public interface Accumulator {
  Object empty();
  Object unit(Object a);
  Object cons(Object a, Object acc);
  Object append(Object acc, Function0 next);
}
