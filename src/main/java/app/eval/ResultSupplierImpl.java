package app.eval;

import app.Outcome;

import f.K;

/** The implementation of supplier. */
public final class ResultSupplierImpl implements ResultSupplier {

  /** Supplies an instance of result. */
  @Override
  public Outcome supply() {
    return ((ResultResolver) source.a()).resolve(provider.provide());
  }

  /** Creates and initializes a new supplier for the {@code source} and context {@code provider}. */
  public ResultSupplierImpl(final K source,
                            final ContextProvider provider) {
    this.source = source;
    this.provider = provider;
  }

  /** The source for supplier. */
  private final K source;

  /** The provider for context. */
  private final ContextProvider provider;
}
