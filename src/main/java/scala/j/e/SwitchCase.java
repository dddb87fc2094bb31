/*
 * A target that pairs a case value with the block index it leads to.
 */
package scala.j.e;

public record SwitchCase(Value value, int blockIndex) implements Target {
}
