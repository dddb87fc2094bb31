package app.eval;

import app.Outcome;

/** Defines a lookup for symbols. */
public final class LookupImpl implements Lookup {

  /** Finds a node associated with this lookup. */
  @Override
  public Outcome find(final Context context, final shapeless.HList input) {
    return (Outcome) function.apply(context, input);
  }

  /** Returns a new lookup defined by the {@code function}. */
  public LookupImpl(final scala.Function2 function) {
    this.function = function;
  }

  /** The function from a context and a key to an outcome. */
  private final scala.Function2 function;
}
