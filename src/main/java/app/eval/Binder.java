package app.eval;

import app.Outcome;
import app.Value;

import f.G;
import f.K;

/** The binder for symbols. */
public interface Binder {

  /** Returns the outcome of the result supplier held by {@code factory}. */
  default Outcome bindOutcome(final G value, final K factory) {
    return ((ResultSupplier) factory.a()).supply();
  }

  /** Returns the value of the value supplier held by {@code factory}. */
  default Value bindValue(final G value, final K factory) {
    return ((ValueSupplier) factory.a()).supply();
  }

  /** Does nothing. */
  static void unbind(final Binder binder) {}
}
