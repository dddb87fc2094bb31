package scala.j.e;

/**
 * A terminator that throws a value, with either an unwind target or NoUnwind.a.
 */
public record Throw(Value value, Target unwind) implements Terminator {
}
