// Stand-in for scala.collection.SeqLike (short-named twin).
package scala.b;

public interface bb {

   int lengthCompare(int length);

   Object apply(int index);

   aZ I();

   Object $plus$colon(Object elem, Object builder);
}
