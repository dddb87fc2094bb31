// Stand-in for the typed-list kit's key list (obfuscated): the field-name Symbols, last key added first.
package f.a;

public final class k {

  public static final k a = new k();

  private k() {}

  public f.u a() {
    return f.x.a;
  }

  public f.u a(final f.u rest, final f.Z key) {
    return new f.a_2(key.a(), rest);
  }
}
