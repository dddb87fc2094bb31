package app;

import scala.aF;

/** An immutable document value. */
public interface Node {

  /** Returns a new object node with the name and node of {@code field} put first. */
  default Node plus(final aF field) {
    throw new UnsupportedOperationException();
  }
}
