package app.eval;

import app.Value;

/** The implementation of builder for a new result. */
public final class BuilderImpl implements ValueBuilder {

  /** Returns an instance of a completed value. */
  @Override
  public Value build(final Context context, final shapeless.HList key) {
    return (Value) function.apply(context, key);
  }

  /** Creates a new builder from the {@code function}. */
  public BuilderImpl(final scala.Function2 function) {
    this.function = function;
  }

  /** The function from a context and a key to a value. */
  private final scala.Function2 function;
}
