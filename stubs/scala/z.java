// Stand-in for scala.MatchError (obfuscated twin): thrown with the value that no case matched.
package scala;

public final class z extends RuntimeException {

   public z(Object value) {
      super(value == null ? "null" : value + " (of " + value.getClass().getName() + ")");
   }
}
