/*
 * Empty marker type; UnitOp stores one through subscribe, and ObservableOps extends it.
 */
package app.task.state;

public interface Source {
}
