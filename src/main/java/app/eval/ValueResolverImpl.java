package app.eval;

import app.Value;

/** The implementation of resolver for values. */
public final class ValueResolverImpl implements ValueResolver {

  /** Resolves the value with a context. */
  @Override
  public Value resolve(final Context context) {
    return (Value) function.apply(context);
  }

  /** Initializes this resolver with the {@code function}. */
  public ValueResolverImpl(final scala.Function1 function) {
    this.function = function;
  }

  /** The function from a context to a value. */
  private final scala.Function1 function;
}
