// Stand-in for scala.collection.Iterator (short-named twin): a real Scala iterator; a subclass gives hasNext and next.
package scala.b;

public abstract class an extends scala.collection.AbstractIterator {}
