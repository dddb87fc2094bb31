package app;

import scala.Tuple2;

/** An immutable document value. */
public interface Node {

  /** Returns a new object node with the name and node of {@code field} put first. */
  default Node plus(final Tuple2 field) {
    throw new UnsupportedOperationException();
  }
}
