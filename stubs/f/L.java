// Stand-in for the typed-list kit's strict holder maker (obfuscated): wraps a value that is already built.
package f;

public final class L {

  public static final L a = new L();

  private L() {}

  public K a(final Object value) {
    return () -> value;
  }
}
