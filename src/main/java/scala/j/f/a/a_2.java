/*
 * Declares an empty final class with no declared members, so nothing can extend it.
 */
package scala.j.f.a;

public final class a_2 {}
