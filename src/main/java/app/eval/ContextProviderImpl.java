package app.eval;

/** The implementation of provider for a context. */
public final class ContextProviderImpl implements ContextProvider {

  /** Returns an instance of a lexical context. */
  @Override
  public Context provide() {
    return context;
  }

  /** Initializes this provider with the {@code context}. */
  public ContextProviderImpl(final Context context) {
    this.context = context;
  }

  /** The context for provider. */
  private final Context context;
}
