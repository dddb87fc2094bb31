/*
 * Empty marker type; ScopeAware.inject passes an anonymous instance of it.
 */
package app.task.state;

public interface Scope {
}
