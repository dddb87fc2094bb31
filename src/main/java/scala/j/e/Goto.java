/*
 * A terminator that holds one jump target and nothing else.
 */
package scala.j.e;

public record Goto(Target target) implements Terminator {
}
