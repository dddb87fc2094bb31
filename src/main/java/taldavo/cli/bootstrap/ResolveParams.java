package taldavo.cli.bootstrap;

public record ResolveParams(String name, scala.b.d.H entries, String label, boolean enabled, scala.Option setting, scala.b.d.H items, scala.b.d.H moreItems, boolean flag, scala.b.d.H extraItems, String text, String moreText, int count, ArtifactRef artifactRef, ArgsSource argsSource) {}
