/*
 * Immutable record of fourteen resolve settings: lists, an Option, flags, texts, a count, an
 * ArtifactRef and an ArgsSource.
 */
package taldavo.cli.bootstrap;

public record ResolveParams(String name, scala.collection.immutable.List entries, String label, boolean enabled, scala.Option setting, scala.collection.immutable.List items, scala.collection.immutable.List moreItems, boolean flag, scala.collection.immutable.List extraItems, String text, String moreText, int count, ArtifactRef artifactRef, ArgsSource argsSource) {}
