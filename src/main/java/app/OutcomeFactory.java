package app;

/** Defines a factory for outcomes. */
public final class OutcomeFactory {

  /** Returns a new outcome from the {@code function}. */
  public Outcome of(final scala.Function1 function) {
    return new Outcome(function);
  }

  /** Initializes the default instance of this factory. */
  private OutcomeFactory() {
    instance = this;
  }

  /** The default instance of factory. */
  public static OutcomeFactory instance;

  static {
    new OutcomeFactory();
  }
}
