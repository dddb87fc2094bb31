// Stand-in for scala.util.Either.RightProjection (obfuscated twin): a() gives the projected value.
package scala.l;

public record f_2(a a) {}
