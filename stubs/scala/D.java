// Stand-in for scala.Option$ (short-named twin): an option seen as a sequence, and the empty option.
package scala;

import java.util.Collections;

import scala.b.aZ;

public final class D {
   public static final D a = new D();

   public aZ option2Iterable(C option) {
      return option.a() ? scala.b.d.ah.a : new scala.b.d.B(Collections.singletonList(option.c()));
   }

   public C a() {
      return A.a;
   }
}
