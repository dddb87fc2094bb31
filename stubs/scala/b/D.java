// Stand-in for scala.collection.GenTraversableOnce (obfuscated twin): anything whose elements can be walked.
package scala.b;

public interface D extends Iterable {}
