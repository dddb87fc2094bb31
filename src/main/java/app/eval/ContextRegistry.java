package app.eval;

/** Defines a registry for contexts. */
public final class ContextRegistry {

  /** Returns a base context. */
  public Context getContext() {
    return baseContext;
  }

  /** Returns a new registry for contexts. */
  private ContextRegistry() {
    instance = this;
    baseContext = new BaseContext();
    fallbackContext = new FallbackContext();
  }

  /** The base context for contexts. */
  private final Context baseContext;

  /** The fallback context for contexts. */
  private final Context fallbackContext;

  /** The default instance of context. */
  public static ContextRegistry instance;

  static {
    new ContextRegistry();
  }
}
