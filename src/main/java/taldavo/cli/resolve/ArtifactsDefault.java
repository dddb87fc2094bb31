/*
 * Shared instance whose apply() always returns the empty immutable Scala list Nil.
 */
package taldavo.cli.resolve;

public final class ArtifactsDefault {

  public static final ArtifactsDefault instance = new ArtifactsDefault();

  public scala.collection.immutable.List apply() {
    return scala.collection.immutable.Nil$.MODULE$;
  }
}
