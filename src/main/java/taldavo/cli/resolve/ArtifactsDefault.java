package taldavo.cli.resolve;

public final class ArtifactsDefault {

  public static final ArtifactsDefault instance = new ArtifactsDefault();

  public scala.b.d.H apply() {
    return new scala.b.d.H(java.util.List.of());
  }
}
