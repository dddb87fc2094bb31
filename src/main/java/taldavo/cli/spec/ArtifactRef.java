package taldavo.cli.spec;

public record ArtifactRef(String coord, scala.C file, scala.b.d.aD dependencies) {}
