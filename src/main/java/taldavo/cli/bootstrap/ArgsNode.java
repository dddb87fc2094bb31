/*
 * Field-less record; NodeGroupProvider's mapping function returns a new one for any input.
 */
package taldavo.cli.bootstrap;

public record ArgsNode() {}
