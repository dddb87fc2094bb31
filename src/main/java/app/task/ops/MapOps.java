/*
 * Marker for map operations over base; Mappable.attach subscribes one.
 */
package app.task.ops;

public interface MapOps extends BaseOps {
  static void attach(final MapOps self) {
  }
}
