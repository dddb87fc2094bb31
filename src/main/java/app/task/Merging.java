/*
 * Declares a single map operation over a wrapped value and a function.
 */
package app.task;

import scala.Function1;

public interface Merging {
  Object map(Object fa, Function1 f);
}
