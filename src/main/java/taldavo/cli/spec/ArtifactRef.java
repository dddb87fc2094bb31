package taldavo.cli.spec;

public record ArtifactRef(String coord, scala.Option file, scala.b.d.aD dependencies) {}
