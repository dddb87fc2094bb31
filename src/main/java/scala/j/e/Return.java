/*
 * A terminator that carries the returned value; graph building gives it no outgoing edges.
 */
package scala.j.e;

public record Return(Value value) implements Terminator {
}
