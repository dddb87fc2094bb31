// Stand-in for the typed-list kit's field defaults (obfuscated): b() gives one optional default per field.
package f;

public interface k {

  Object b();
}
