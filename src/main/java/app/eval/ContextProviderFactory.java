package app.eval;

/** Defines a factory for context providers. */
public final class ContextProviderFactory {

  /** Returns an instance of a new provider. */
  public ContextProvider create(final Context context) {
    return new ContextProviderImpl(context);
  }

  /** Returns a new provider of the base context. */
  public ContextProvider getProvider() {
    return create(ContextRegistry.instance.getContext());
  }

  /** Initializes the default instance of this factory. */
  private ContextProviderFactory() {
    instance = this;
  }

  /** The default instance of provider. */
  public static ContextProviderFactory instance;

  static {
    new ContextProviderFactory();
  }
}
