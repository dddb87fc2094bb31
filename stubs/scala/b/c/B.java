// Stand-in for scala.collection.generic.GenericTraversableTemplate (short-named twin).
package scala.b.c;

public interface B {

   scala.aF unzip(Object evidence);
}
