/*
 * Builds IllegalStateException values for unexpected nodes or unreachable branches; the static
 * block's construction stores the only instance in INSTANCE.
 */
package scala.j.g;

public final class Errors {
   public static Errors INSTANCE;

   static {
      new Errors();
   }

   public Throwable unexpected(final Object node) {
      return new IllegalStateException("unexpected " + node);
   }

   public Throwable unreachable() {
      return new IllegalStateException("unreachable");
   }

   private Errors() {
      INSTANCE = this;
   }
}
