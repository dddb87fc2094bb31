/*
 * A target that holds only the index of the block to unwind to.
 */
package scala.j.e;

public record Unwind(int blockIndex) implements Target {
}
