/*
 * Declares an empty PassInfo interface whose init hook does nothing.
 */
package scala.expr.passes;

public interface PassInfo {
   static void init(PassInfo self) {
   }
}
