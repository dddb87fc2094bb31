/*
 * Immutable record bundling three option flags with an ArgsNode and an ArgsSource.
 */
package taldavo.cli.bootstrap;

public record ArgsOptions(boolean hasProperties, boolean hasDependencies, boolean dropNativeJars, ArgsNode node, ArgsSource source) {}
