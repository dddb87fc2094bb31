package app.eval;

/** Interface with a no-op static hook. */
public interface Lifecycle {

  /** Does nothing. */
  static void release(final Lifecycle lifecycle) {}
}
