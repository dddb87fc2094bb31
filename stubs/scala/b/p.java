// Stand-in for scala.collection.GenIterable (obfuscated twin).
package scala.b;

public interface p extends D {}
