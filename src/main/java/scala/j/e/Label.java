/*
 * A statement that opens a block, holding the block id and its parameter sequence.
 */
package scala.j.e;

import scala.collection.Seq;

public record Label(int id, Seq parameters) implements Stmt {
}
