/*
 * Marker over point operations; Engine.attach subscribes a new instance.
 */
package app.task.ops;

public interface EngineOps extends PointOps {
}
