// Stand-in for the typed-list kit's empty list (obfuscated), one shared instance.
package f;

public final class x implements w {

  public static final x a = new x();

  private x() {}

  @Override
  public String toString() {
    return "x";
  }
}
