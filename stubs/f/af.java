// Stand-in for the typed-list kit's field tagger (obfuscated); the tag exists only at compile time.
package f;

public final class af {

  public static final af a = new af();

  private af() {}

  public af a() {
    return this;
  }

  public Object a(final Object value) {
    return value;
  }
}
