/*
 * Holds one instance, created by the static initializer, whose identity method returns its
 * argument unchanged.
 */
package app.task;

public final class DeferredRef {
  public static DeferredRef instance;

  public Deferred identity(final Deferred x) {
    return x;
  }

  private DeferredRef() {
    instance = this;
  }

  static {
    new DeferredRef();
  }

}
