/*
 * Converts boxed values to Java primitives through Scala's BoxesRunTime unboxing; asModule returns
 * its argument unchanged.
 */
package app.task;

import scala.runtime.BoxesRunTime;

public final class Unwrappers {
  public static final Unwrappers INSTANCE = new Unwrappers();

  public boolean asBoolean(final Object value) {
    return BoxesRunTime.unboxToBoolean(value);
  }

  public byte asByte(final Object value) {
    return BoxesRunTime.unboxToByte(value);
  }

  public short asShort(final Object value) {
    return BoxesRunTime.unboxToShort(value);
  }

  public char asChar(final Object value) {
    return BoxesRunTime.unboxToChar(value);
  }

  /**
   * Scala's unboxing returns zero (or false for booleans) for null instead of throwing, while a
   * value in a different box type fails with ClassCastException.
   */
  public int asInt(final Object value) {
    return BoxesRunTime.unboxToInt(value);
  }

  public long asLong(final Object value) {
    return BoxesRunTime.unboxToLong(value);
  }

  public Object asModule(final Object value) {
    return value;
  }

  private Unwrappers() {
  }
}
