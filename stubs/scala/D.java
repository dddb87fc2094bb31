// Stand-in for scala.Option$ (short-named twin): an option seen as a sequence, and the empty option.
package scala;

import java.util.Collections;

import scala.b.aZ;

public final class D {
   public static final D a = new D();

   public aZ option2Iterable(Option option) {
      return option.isEmpty() ? scala.b.d.ah.a : new scala.b.d.B(Collections.singletonList(option.get()));
   }

   public Option empty() {
      return None$.MODULE$;
   }
}
