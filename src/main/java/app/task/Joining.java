/*
 * Declares one operation that joins a left and a right value.
 */
package app.task;

public interface Joining {
  Object join(Object left, Object right);
}
