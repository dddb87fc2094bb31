// Stand-in for scala.collection.GenIterable (short-named twin).
package scala.b;

public interface p extends D {}
