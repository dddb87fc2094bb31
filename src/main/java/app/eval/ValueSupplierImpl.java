package app.eval;

import app.Value;

/** The implementation of supplier. */
public final class ValueSupplierImpl implements ValueSupplier {

  /** Supplies an instance of value. */
  @Override
  public Value supply() {
    return resolver.resolve(provider.provide());
  }

  /** Creates and initializes a new supplier for the {@code resolver} and context {@code provider}. */
  public ValueSupplierImpl(
      final ValueResolver resolver,
      final ContextProvider provider) {
    this.resolver = resolver;
    this.provider = provider;
  }

  /** The resolver for supplier. */
  private final ValueResolver resolver;

  /** The provider for supplier. */
  private final ContextProvider provider;
}
