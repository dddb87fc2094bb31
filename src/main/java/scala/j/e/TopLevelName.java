package scala.j.e;

/**
 * A GlobalName made of a single string, with no owner.
 */
public record TopLevelName(String name) implements GlobalName {
}
