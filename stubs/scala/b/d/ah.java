// Stand-in for scala.collection.immutable.Nil (short-named twin): the empty sequence.
package scala.b.d;

import java.util.Collections;

public final class ah {
   public static final H a = new H(Collections.emptyList());

   private ah() {}
}
