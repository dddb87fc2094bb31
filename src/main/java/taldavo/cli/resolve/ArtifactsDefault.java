package taldavo.cli.resolve;

public final class ArtifactsDefault {

  public static final ArtifactsDefault instance = new ArtifactsDefault();

  public scala.b.d.H apply() {
    return scala.b.d.ah.a;
  }
}
