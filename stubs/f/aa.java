// Stand-in for the typed-list kit's field-name witness maker (obfuscated): wraps the name's Symbol.
package f;

public final class aa {

  public static final aa a = new aa();

  private aa() {}

  public Z a(final Object name) {
    return () -> name;
  }
}
