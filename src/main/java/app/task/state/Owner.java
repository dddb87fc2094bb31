/*
 * Empty marker type; Lifecycle.inject passes an anonymous instance of it.
 */
package app.task.state;

public interface Owner {
}
