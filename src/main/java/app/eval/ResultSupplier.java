package app.eval;

import app.Outcome;

/** The supplier of a new result. */
public interface ResultSupplier {

  /** Supplies an instance of result. */
  Outcome supply();
}
