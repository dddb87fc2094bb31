// Stand-in for the typed-list kit's lazy instance holder (obfuscated).
package f;

public interface D {

  Object a();
}
