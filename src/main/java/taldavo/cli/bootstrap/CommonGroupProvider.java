/*
 * Enum singleton whose get() delegates to b.a.f.e_2.a.a() with no arguments.
 */
package taldavo.cli.bootstrap;

public enum CommonGroupProvider {
  INSTANCE;

  public b.a.f.k get() {
    return b.a.f.e_2.a.a();
  }
}
