/*
 * Terminator choosing between two targets by a condition value.
 */
package scala.j.e;

public record Branch(Value condition, Target thenTarget, Target elseTarget) implements Terminator {
}
