/*
 * Empty marker type; Injectable.inject passes an anonymous instance of it.
 */
package app.task.state;

public interface Flags {
}
