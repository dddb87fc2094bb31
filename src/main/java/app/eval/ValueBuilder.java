package app.eval;

import app.Value;

/** The builder for a new value. */
public interface ValueBuilder {

  /** Returns an instance of a value. */
  Value build(Context context, shapeless.HList input);
}
