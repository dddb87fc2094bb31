package app.eval;

/** Defines a factory for resolvers of value. */
public final class ValueResolverFactory {

  /** Returns a new resolver based on the {@code function}. */
  public ValueResolver create(final scala.Function1 function) {
    return new ValueResolverImpl(function);
  }

  /** Returns a new resolver that builds with the builder held by {@code factory}. */
  public ValueResolver makeResolver(
      final f.A generic,
      final f.k defaults,
      final f.D factory) {
    return create(context -> ((ValueBuilder) factory.a()).build(
        (Context) context,
        (f.u) defaults.b()).map(values -> generic.b(
            (f.u) values)));
  }

  /** Initializes the default instance of this factory. */
  private ValueResolverFactory() {
    instance = this;
  }

  /** The default instance of resolver. */
  public static ValueResolverFactory instance;

  static {
    new ValueResolverFactory();
  }
}
