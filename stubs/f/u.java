// Stand-in for the typed-list kit's list type (obfuscated): a typed list of any length.
package f;

public interface u {

  default u a(final Object head) {
    return new a_2(head, this);
  }
}
