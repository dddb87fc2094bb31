// Stand-in for scala.collection.immutable.Nil (short-named twin): the empty sequence.
package scala.b.d;

import java.util.Collections;

public final class ah {
   public static final B a = new B(Collections.emptyList());

   private ah() {}
}
