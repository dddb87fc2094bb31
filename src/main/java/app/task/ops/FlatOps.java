/*
 * Marker over sink operations; Chainable.attach subscribes an empty instance.
 */
package app.task.ops;

public interface FlatOps extends SinkOps {
}
