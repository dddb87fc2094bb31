/*
 * Enum singleton whose get() maps an a() result to a new ArgsSource, ignoring the fields.
 */
package taldavo.cli.bootstrap;

public enum SourceGroupProvider {
  INSTANCE;

  public b.a.f.k get() {
    return b.a.f.e_2.a.a(b.a.f.e_2.a.a(), fields -> new ArgsSource());
  }
}
