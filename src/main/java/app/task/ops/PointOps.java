/*
 * Combines the deferred and flat markers; Liftable.attach subscribes one.
 */
package app.task.ops;

public interface PointOps extends DeferredOps, FlatOps {
}
