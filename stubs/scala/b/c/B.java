// Stand-in for scala.collection.generic.GenericTraversableTemplate (obfuscated twin).
package scala.b.c;

public interface B {

   scala.aF m(Object evidence);
}
