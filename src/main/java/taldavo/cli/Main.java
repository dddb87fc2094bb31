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
    final String[] rest = Arrays.copyOfRange(args, Math.min(1, args.length), args.length);
    return switch (args.length == 0 ? "" : args[0]) {
      case "fetch" -> new TupleCodec().a(new LazyFetchSettings().sourcesArgs().a(rest)) + "\n";
      case "bootstrap" -> labelled(new BootstrapSymbols(), new LazyBootstrapSettings().mainClassArgs().a(rest));
      case "resolve" -> labelled(new ResolveSymbols(), new LazyResolveSettings().getFullSet().a(rest));
      default -> throw new IllegalArgumentException("usage: fetch|bootstrap|resolve [--name [value]]...");
    };
  }

  private static String labelled(final f.s labels, final Object values) {
    final StringBuilder out = new StringBuilder();
    f.u value = (f.u) values;
    for (f.u name = (f.u) labels.b(); name instanceof f.a_2 cell; name = cell.b()) {
      out.append(((scala.Symbol) cell.a()).name()).append(" = ").append(((f.a_2) value).a()).append('\n');
      value = ((f.a_2) value).b();
    }
    return out.toString();
  }
}
