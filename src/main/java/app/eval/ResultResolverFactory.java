package app.eval;

/** Defines a factory for resolvers of result. */
public final class ResultResolverFactory {

  /** Returns a new resolver from the {@code function}. */
  public ResultResolver create(final scala.Function1 function) {
    return new ResultResolverImpl(function);
  }

  /** Returns a new resolver that finds through the lookup held by {@code factory}. */
  public ResultResolver makeResolver(
      final shapeless.LabelledGeneric generic,
      final shapeless.Default.AsOptions defaults,
      final shapeless.Lazy factory) {
    return create(context -> ((Lookup) factory.value()).find(
              (Context) context,
              (shapeless.HList) defaults.apply())
              .map(record -> (shapeless.HList) generic.to(
                  record)));
  }

  /** Initializes the default instance of this factory. */
  private ResultResolverFactory() {
    instance = this;
  }

  /** The default instance of resolver. */
  public static ResultResolverFactory instance;

  static {
    new ResultResolverFactory();
  }
}
