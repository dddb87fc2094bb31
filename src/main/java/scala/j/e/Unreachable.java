/*
 * A terminator constant; graph building gives blocks that end with it no outgoing edges.
 */
package scala.j.e;

public enum Unreachable implements Terminator {
    a
}
