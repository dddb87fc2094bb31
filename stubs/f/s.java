// Stand-in for the typed-list kit's field labels (obfuscated): b() gives the list of field-name Symbols.
package f;

public interface s {

  Object b();
}
