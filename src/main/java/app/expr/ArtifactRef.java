package app.expr;

public class ArtifactRef {
}
