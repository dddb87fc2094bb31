package app;

/** Defines a factory for values. */
public final class ValueFactory {

  /** Returns a new value from the {@code function}. */
  public Value of(final scala.Function1 function) {
    return new Value(function);
  }

  /** Initializes the default instance of this factory. */
  private ValueFactory() {
    instance = this;
  }

  /** The default instance of factory. */
  public static ValueFactory instance;

  static {
    new ValueFactory();
  }
}
