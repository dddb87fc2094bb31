// Stand-in for the typed-list kit's per-field defaults (obfuscated): holds the list of optional defaults.
package f;

public final class i {

  public static final i a = new i();

  private i() {}

  public u a(final u defaults) {
    return defaults;
  }
}
