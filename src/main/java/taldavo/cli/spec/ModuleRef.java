/*
 * Record holding a conflict-resolution map, a dependency sequence and version text.
 */
package taldavo.cli.spec;

public record ModuleRef(scala.collection.immutable.Map conflictResolution, scala.collection.immutable.Seq dependencies, String version) {}
