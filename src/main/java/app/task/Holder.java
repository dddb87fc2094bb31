/*
 * Empty marker type with no members, separate from the state package Holder.
 */
package app.task;

public interface Holder {
}
