/*
 * Field-less record; SourceGroupProvider's mapping function returns a new one for any input.
 */
package taldavo.cli.bootstrap;

public record ArgsSource() {}
