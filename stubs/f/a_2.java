// Stand-in for the typed-list kit's list cell (obfuscated): a head and the rest of the list.
package f;

public record a_2(Object a, u b) implements u {}
