package app.eval;

import app.Outcome;
import app.Value;

import f.G;
import shapeless.Strict;

/** The binder for symbols. */
public interface Binder {

  /** Returns the outcome of the result supplier held by {@code factory}. */
  default Outcome bindOutcome(final G value, final Strict factory) {
    return ((ResultSupplier) factory.value()).supply();
  }

  /** Returns the value of the value supplier held by {@code factory}. */
  default Value bindValue(final G value, final Strict factory) {
    return ((ValueSupplier) factory.value()).supply();
  }

  /** Does nothing. */
  static void unbind(final Binder binder) {}
}
