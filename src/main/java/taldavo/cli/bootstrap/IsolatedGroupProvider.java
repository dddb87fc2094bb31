/*
 * Enum singleton whose get() returns b.a.f.e_2.a.a() called with no arguments.
 */
package taldavo.cli.bootstrap;

public enum IsolatedGroupProvider {
  INSTANCE;

  public b.a.f.k get() {
    return b.a.f.e_2.a.a();
  }
}
