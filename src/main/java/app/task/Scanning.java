/*
 * Empty marker interface that declares no operations at all.
 */
package app.task;

public interface Scanning {
}
