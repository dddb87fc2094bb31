// Stand-in for scala.collection.SeqLike (short-named twin).
package scala.b;

public interface bb {

   int g(int length);

   Object k(int index);

   aZ I();

   Object a(Object elem, Object builder);
}
