/*
 * A single-method interface that maps one untyped value to another.
 */
package app.task;

public interface Mapper {
  Object transform(Object a);
}
