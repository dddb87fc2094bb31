package app.eval;

import app.Outcome;

/** The implementation of resolver for result. */
public final class ResultResolverImpl implements ResultResolver {

  /** Resolves the result with a context. */
  @Override
  public Outcome resolve(final Context context) {
    return (Outcome) function.apply(context);
  }

  /** Initializes this resolver with the {@code function}. */
  public ResultResolverImpl(final scala.Function1 function) {
    this.function = function;
  }

  /** The function from a context to an outcome. */
  private final scala.Function1 function;
}
