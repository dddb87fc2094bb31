package taldavo.cli.resolve;

public final class DecodeContext {

  public static final DecodeContext instance = new DecodeContext();

  public scala.b.d.H apply() {
    return new scala.b.d.H(java.util.List.of());
  }
}
