package app.eval;

import java.io.Serializable;

import scala.ay;

/** Defines a factory for resolvers of value. */
public final class ValueResolverFactory {

  /** Returns a new resolver based on the {@code function}. */
  public ValueResolver create(final scala.q function) {
    return new ValueResolverImpl(function);
  }

  /** Returns a new resolver that builds with the builder held by {@code factory}. */
  public ValueResolver makeResolver(
      final f.A env,
      final f.k input,
      final f.D factory) {
    return create((scala.q & Serializable & ay) context -> ((ValueBuilder) factory.a()).build(
        (Context) context,
        (f.u) input.b()).map((scala.q & Serializable & ay) key -> env.b(
            (f.u) key)));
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
