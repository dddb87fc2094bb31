// Stand-in for the typed-list kit's lazy holder maker (obfuscated): runs the thunk once, on first use.
package f;

public final class E {

  public static final E a = new E();

  private E() {}

  public D a(final scala.Function0 thunk) {
    return new D() {
      private Object value;
      private boolean done;

      @Override
      public synchronized Object a() {
        if (!done) {
          value = thunk.apply();
          done = true;
        }
        return value;
      }
    };
  }
}
