// Stand-in for an immutable scala.collection type (short-named twin) that is only named; scala.b.d.B implements it.
package scala.b.d;

public interface bT {}
