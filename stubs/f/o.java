// Stand-in for the typed-list kit's default-kind evidence (obfuscated); the kinds exist only at compile time.
package f;

public final class o {

  public static final o a = new o();

  private o() {}

  public o a() {
    return this;
  }

  public o a(final o rest) {
    return rest;
  }

  public o b(final o rest) {
    return rest;
  }
}
