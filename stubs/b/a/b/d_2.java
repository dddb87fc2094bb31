// Stand-in for the option-parser kit's standard value parsers (short-named): string, flag and repeatable list.
package b.a.b;

import java.util.ArrayList;

public final class d_2 {

  public static final d_2 a = new d_2();

  private d_2() {}

  public c_2 b() {
    return new c_2() {
      public boolean a() {
        return false;
      }

      public Object a(final Object before, final String arg) {
        return arg;
      }

      public Object b() {
        return null;
      }
    };
  }

  public c_2 c() {
    return new c_2() {
      public boolean a() {
        return true;
      }

      public Object a(final Object before, final String arg) {
        return Boolean.TRUE;
      }

      public Object b() {
        return Boolean.FALSE;
      }
    };
  }

  public c_2 a(final c_2 elem) {
    return new c_2() {
      public boolean a() {
        return false;
      }

      public Object a(final Object before, final String arg) {
        final ArrayList<Object> items = new ArrayList<>();
        if (before != null) {
          ((scala.collection.immutable.List) before).foreach(items::add);
        }
        items.add(elem.a(null, arg));
        return scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(items).asScala().toList();
      }

      public Object b() {
        return null;
      }
    };
  }
}
