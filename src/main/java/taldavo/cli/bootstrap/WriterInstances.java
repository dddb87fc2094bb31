package taldavo.cli.bootstrap;

public enum WriterInstances {
  INSTANCE;

  public b.a.f.k writer() {
    return b.a.f.e_2.a.a(b.a.f.e_2.a.a(), fields -> new ArgsSource());
  }
}
