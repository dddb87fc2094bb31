// Stand-in for scala.util.Either.RightProjection (obfuscated twin): a() gives the Either it projects.
package scala.l;

public record f_2(a a) {}
