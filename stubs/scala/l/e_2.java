// Stand-in for scala.util.Either.LeftProjection (obfuscated twin): a() gives the Either it projects.
package scala.l;

public record e_2(a a) {}
