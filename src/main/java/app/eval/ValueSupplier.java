package app.eval;

import app.Value;

/** The supplier of a new value. */
public interface ValueSupplier {

  /** Supplies a new value. */
  Value supply();
}
