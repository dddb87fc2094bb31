// Stand-in for the typed-list kit's defaults-as-options (obfuscated): b() gives one option per field, in order.
package f;

public final class l {

  public static final l a = new l();

  private l() {}

  public k a(final u defaults, final t generic, final o helper) {
    return () -> defaults;
  }
}
