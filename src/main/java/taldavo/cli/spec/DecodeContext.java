/*
 * Empty final class with no fields or methods of its own.
 */
package taldavo.cli.spec;

public final class DecodeContext {}
