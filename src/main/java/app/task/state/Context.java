/*
 * Empty marker type; ContextAware.inject passes an anonymous instance of it.
 */
package app.task.state;

public interface Context {
}
