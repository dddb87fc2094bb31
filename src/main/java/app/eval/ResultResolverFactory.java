package app.eval;

/** Defines a factory for resolvers of result. */
public final class ResultResolverFactory {

  /** Returns a new resolver from the {@code function}. */
  public ResultResolver create(final scala.Function1 function) {
    return new ResultResolverImpl(function);
  }

  /** Returns a new resolver that finds through the lookup held by {@code factory}. */
  public ResultResolver makeResolver(
      final f.A generic,
      final f.k defaults,
      final f.D factory) {
    return create(context -> ((Lookup) factory.a()).find(
              (Context) context,
              (f.u) defaults.b())
              .map(record -> (f.u) generic.a(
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
