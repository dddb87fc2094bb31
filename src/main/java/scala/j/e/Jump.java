/*
 * A target that names a block index plus the argument values passed to that block.
 */
package scala.j.e;

import scala.collection.Seq;

public record Jump(int blockIndex, Seq arguments) implements Target {
}
