/*
 * Empty marker type; Lazily.inject passes an anonymous instance of it.
 */
package app.task.state;

public interface Holder {
}
