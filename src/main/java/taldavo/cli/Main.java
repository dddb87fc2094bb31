/*
 * Command-line entry that picks a subcommand from the first argument, decodes the remaining
 * arguments with a lazily built settings object, and prints the result. An
 * IllegalArgumentException, including the usage error for an unknown or missing subcommand, prints
 * its message to stderr and exits with status 1.
 */
package taldavo.cli;

import java.util.Arrays;

import taldavo.cli.bootstrap.BootstrapSymbols;
import taldavo.cli.bootstrap.LazyFetchSettings;
import taldavo.cli.bootstrap.LazyBootstrapSettings;
import taldavo.cli.bootstrap.LazyResolveSettings;
import taldavo.cli.bootstrap.ResolveSymbols;
import taldavo.cli.bootstrap.TupleCodec;

public final class Main {

  public static void main(final String[] args) {
    try {
      System.out.print(run(args));
    } catch (IllegalArgumentException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  static String run(final String[] args) {
    // Drops the subcommand word; Math.min keeps the start at 0 for an empty array, so rest is
    // empty instead of the copy throwing.
    final String[] rest = Arrays.copyOfRange(args, Math.min(1, args.length), args.length);
    return switch (args.length == 0 ? "" : args[0]) {
      case "fetch" -> new TupleCodec().from(new LazyFetchSettings().sourcesArgs().a(rest)) + "\n";
      case "bootstrap" -> labelled(new BootstrapSymbols(), new LazyBootstrapSettings().mainClassArgs().a(rest));
      case "resolve" -> labelled(new ResolveSymbols(), new LazyResolveSettings().getFullSet().a(rest));
      default -> throw new IllegalArgumentException("usage: fetch|bootstrap|resolve [--name [value]]...");
    };
  }

  private static String labelled(final shapeless.DefaultSymbolicLabelling labels, final Object values) {
    final StringBuilder out = new StringBuilder();
    shapeless.HList value = (shapeless.HList) values;
    // Walks the label list and value list in step, one "name = value" line per label, stopping
    // when the labels end; the value list must have at least as many cells or the cast fails.
    for (shapeless.HList name = (shapeless.HList) labels.apply(); name instanceof shapeless.$colon$colon cell; name = cell.tail()) {
      out.append(((scala.Symbol) cell.head()).name()).append(" = ").append(((shapeless.$colon$colon) value).head()).append('\n');
      value = ((shapeless.$colon$colon) value).tail();
    }
    return out.toString();
  }
}
