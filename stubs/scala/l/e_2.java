// Stand-in for scala.util.Either.LeftProjection (short-named twin): e() gives the Either it projects.
package scala.l;

public record e_2(a e) {}
