// Stand-in for the typed-list kit's strict instance holder (obfuscated).
package f;

public interface K {

  Object a();
}
