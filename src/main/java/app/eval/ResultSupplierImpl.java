package app.eval;

import app.Outcome;

import shapeless.Strict;

/** The implementation of supplier. */
public final class ResultSupplierImpl implements ResultSupplier {

  /** Supplies an instance of result. */
  @Override
  public Outcome supply() {
    return ((ResultResolver) source.value()).resolve(provider.provide());
  }

  /** Creates and initializes a new supplier for the {@code source} and context {@code provider}. */
  public ResultSupplierImpl(final Strict source,
                            final ContextProvider provider) {
    this.source = source;
    this.provider = provider;
  }

  /** The source for supplier. */
  private final Strict source;

  /** The provider for context. */
  private final ContextProvider provider;
}
