/*
 * Record of a coordinate string, an optional file and a set of dependencies.
 */
package taldavo.cli.spec;

public record ArtifactRef(String coord, scala.Option file, scala.collection.immutable.Set dependencies) {}
