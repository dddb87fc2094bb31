// Stand-in for scala.util.Either.LeftProjection (obfuscated twin): a() gives the projected value.
package scala.l;

public record e_2(a a) {}
