package taldavo.cli.resolve;

public record Dependency(String organization, String name, scala.b.d.H version) {}
