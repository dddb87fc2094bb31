/*
 * Empty final class with no state or behaviour of its own.
 */
package taldavo.cli.resolve;

public final class ArtifactRef {}
