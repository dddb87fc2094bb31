package taldavo.cli.bootstrap;

public enum ReaderInstances {
  INSTANCE;

  public b.a.f.k reader() {
    return b.a.f.e_2.a.a(b.a.f.e_2.a.a(), fields -> new ArgsNode());
  }
}
