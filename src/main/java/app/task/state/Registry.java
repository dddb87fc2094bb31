/*
 * Empty marker type; Registrable.inject passes an anonymous instance of it.
 */
package app.task.state;

public interface Registry {
}
