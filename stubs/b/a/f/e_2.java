// Stand-in for the option-parser kit's field-list combinators (short-named); an option is spelled --name, name as its Symbol gives it.
package b.a.f;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import b.a.b.c_2;

public final class e_2 {

  public static final e_2 a = new e_2();

  private e_2() {}

  public d_2 a() {
    return new d_2() {
      public boolean a(final String name, final Iterator<String> args, final Map<Object, Object> seen) {
        return false;
      }

      public Object b(final Map<Object, Object> seen) {
        return shapeless.HNil$.MODULE$;
      }
    };
  }

  public d_2 a(final shapeless.Strict group, final d_2 tail) {
    return new d_2() {
      public boolean a(final String name, final Iterator<String> args, final Map<Object, Object> seen) {
        return ((k) group.value()).a(name, args, seen) || tail.a(name, args, seen);
      }

      public Object b(final Map<Object, Object> seen) {
        return new shapeless.$colon$colon(((k) group.value()).b(seen), (shapeless.HList) tail.b(seen));
      }
    };
  }

  public d_2 a(final shapeless.Witness name, final shapeless.Strict value, final shapeless.Strict tail) {
    return b(name, value, null, tail);
  }

  public d_2 b(final shapeless.Witness name, final shapeless.Strict value, final shapeless.Strict fallback, final shapeless.Strict tail) {
    return new d_2() {
      public boolean a(final String option, final Iterator<String> args, final Map<Object, Object> seen) {
        if (!option.equals(((scala.Symbol) name.value()).name())) {
          return ((d_2) tail.value()).a(option, args, seen);
        }
        final c_2 parser = (c_2) value.value();
        if (!parser.a() && !args.hasNext()) {
          throw new IllegalArgumentException("missing value for --" + option);
        }
        seen.put(this, parser.a(seen.get(this), parser.a() ? null : args.next()));
        return true;
      }

      public Object b(final Map<Object, Object> seen) {
        final Object read = seen.containsKey(this) ? seen.get(this)
            : fallback != null ? ((b.a.d.a_2) fallback.value()).a() : ((c_2) value.value()).b();
        if (read == null) {
          throw new IllegalArgumentException("missing required option --" + ((scala.Symbol) name.value()).name());
        }
        return new shapeless.$colon$colon(read, (shapeless.HList) ((d_2) tail.value()).b(seen));
      }
    };
  }

  public k a(final d_2 fields, final Function<Object, Object> record) {
    return new k() {
      public boolean a(final String name, final Iterator<String> args, final Map<Object, Object> seen) {
        return fields.a(name, args, seen);
      }

      public Object b(final Map<Object, Object> seen) {
        return record.apply(fields.b(seen));
      }
    };
  }
}
