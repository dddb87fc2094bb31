/*
 * A record wrapping an int; equal ints give equal Ids, which is why it serves as the key of the
 * block map.
 */
package scala.j.e;

public record Id(int value) {
}
