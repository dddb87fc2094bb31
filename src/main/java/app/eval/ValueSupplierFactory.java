package app.eval;

/** Defines a factory for supplier. */
public final class ValueSupplierFactory {

  /** Returns a new supplier using the {@code resolver} and context {@code provider}. */
  public ValueSupplier create(
      final ValueResolver resolver,
      final ContextProvider provider) {
    return new ValueSupplierImpl(resolver, provider);
  }

  /** Initializes this instance of the factory. */
  private ValueSupplierFactory() {
    instance = this;
  }

  /** The default instance of supplier. */
  public static ValueSupplierFactory instance;

  static {
    new ValueSupplierFactory();
  }
}
