/*
 * Field-less record carried as a component of ResolveParams.
 */
package taldavo.cli.bootstrap;

public record ArtifactRef() {}
