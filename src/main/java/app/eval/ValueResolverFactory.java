package app.eval;

/** Defines a factory for resolvers of value. */
public final class ValueResolverFactory {

  /** Returns a new resolver based on the {@code function}. */
  public ValueResolver create(final scala.Function1 function) {
    return new ValueResolverImpl(function);
  }

  /** Returns a new resolver that builds with the builder held by {@code factory}. */
  public ValueResolver makeResolver(
      final shapeless.LabelledGeneric generic,
      final shapeless.Default.AsOptions defaults,
      final shapeless.Lazy factory) {
    return create(context -> ((ValueBuilder) factory.value()).build(
        (Context) context,
        (shapeless.HList) defaults.apply()).map(values -> generic.from(
            (shapeless.HList) values)));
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
