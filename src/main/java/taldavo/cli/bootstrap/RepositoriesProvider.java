package taldavo.cli.bootstrap;

public enum RepositoriesProvider {
  INSTANCE;

  public b.a.f.k get() {
    return b.a.f.e_2.a.a();
  }
}
