package app.eval;

import shapeless.Strict;

/** Defines a factory for supplier. */
public final class ResultSupplierFactory {

  /** Returns a new supplier using the {@code source} and context {@code provider}. */
  public ResultSupplier create(
      final Strict source,
      final ContextProvider provider) {
    return new ResultSupplierImpl(source, provider);
  }

  /** Initializes this instance of the factory. */
  private ResultSupplierFactory() {
    instance = this;
  }

  /** The default instance of supplier. */
  public static ResultSupplierFactory instance;

  static {
    new ResultSupplierFactory();
  }
}
