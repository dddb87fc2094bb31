/*
 * Record of an organization, a name and a Scala list stored as version.
 */
package taldavo.cli.resolve;

public record Dependency(String organization, String name, scala.collection.immutable.List version) {}
