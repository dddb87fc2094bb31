package taldavo.cli.spec;

public record ModuleRef(scala.b.d.S conflictResolution, scala.b.d.bT dependencies, String version) {}
