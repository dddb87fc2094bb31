// Stand-in for the typed-list kit's type of the empty list (obfuscated).
package f;

public interface w extends u {}
