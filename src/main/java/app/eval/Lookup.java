package app.eval;

import app.Outcome;

/** Defines a lookup for symbols. */
public interface Lookup {

  /** Finds a result associated with this lookup. */
  Outcome find(Context context, shapeless.HList input);
}
