// Stand-in for the companion of scala.b.e.ch (short-named twin): makes empty buffers; class tags and the builder factory are ignored.
package scala.b.e;

import java.util.ArrayList;

public final class ci {
   public static final ci a = new ci();

   private ci() {}

   public ch empty(Object classTag) {
      return new ch(new ArrayList());
   }

   public Object canBuildFrom(Object classTag) {
      return this;
   }
}
