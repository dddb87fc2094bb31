// Stand-in for scala.collection.GenTraversableOnce (short-named twin): anything whose elements can be walked.
package scala.b;

public interface D extends Iterable {}
