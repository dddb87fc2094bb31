// Stand-in for scala.util.Either.RightProjection (short-named twin): e() gives the Either it projects.
package scala.l;

public record f_2(a e) {}
