// Stand-in for the typed-list kit's field-name witness (obfuscated); a() gives the name's Symbol.
package f;

public interface Z {

  Object a();
}
