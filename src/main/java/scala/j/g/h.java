package scala.j.g;

public final class h {
   public static h a;

   static {
      new h();
   }

   public Throwable a(final Object node) {
      return new IllegalStateException("unexpected " + node);
   }

   public Throwable a() {
      return new IllegalStateException("unreachable");
   }

   private h() {
      a = this;
   }
}
