package scala.flow.build;

/**
 * Declares an empty final class with no members.
 */
public final class x {}
