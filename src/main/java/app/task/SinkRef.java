/*
 * An eagerly created holder whose identity method returns the given Sink unchanged.
 */
package app.task;

public final class SinkRef {
  public static SinkRef instance;

  public Sink identity(final Sink x) {
    return x;
  }

  private SinkRef() {
    instance = this;
  }

  static {
    new SinkRef();
  }

}
