// Stand-in for the typed-list kit's list operations (obfuscated); a(list).a(head) prepends.
package f;

public final class v {

  public static final v a = new v();

  private v() {}

  public u a(final u list) {
    return list;
  }
}
