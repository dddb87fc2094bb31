/*
 * Empty marker type; Wirable.inject passes an anonymous instance of it.
 */
package app.task.state;

public interface Binding {
}
