// Stand-in for scala.collection.generic.GenericTraversableTemplate (short-named twin).
package scala.b.c;

public interface B {

   scala.Tuple2 unzip(Object evidence);
}
