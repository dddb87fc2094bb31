/*
 * Marker over Mappable with no members, separate from the state package Source.
 */
package app.task;

public interface Source extends Mappable {
}
