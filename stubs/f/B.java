// Stand-in for the typed-list kit's labelled generic maker (obfuscated): f.A over an f.t, with the arrows crossed.
package f;

public final class B {

  public static final B a = new B();

  private B() {}

  public A a(final s labels, final t generic, final u keys, final Object evidence) {
    return new A() {
      @Override
      public Object a(final Object value) {
        return generic.b(value);
      }

      @Override
      public Object b(final Object repr) {
        return generic.a(repr);
      }
    };
  }
}
