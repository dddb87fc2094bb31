package taldavo.cli.bootstrap;

public final class TupleCodec implements f.t {
  public f.a_2 encode(ArgsOptions value) {
    if (value != null) {
      boolean hasProperties = value.hasProperties();
      boolean hasDependencies = value.hasDependencies();
      boolean dropNativeJars = value.dropNativeJars();
      ArgsNode node = value.node();
      ArgsSource source = value.source();

      return new f.a_2(
        scala.runtime.BoxesRunTime.boxToBoolean(hasProperties),
        new f.a_2(
          scala.runtime.BoxesRunTime.boxToBoolean(hasDependencies),
          new f.a_2(
            scala.runtime.BoxesRunTime.boxToBoolean(dropNativeJars),
            new f.a_2(node, new f.a_2(source, f.x.a))
          )
        )
      );
    } else {
      throw new scala.MatchError(value);
    }
  }

  public ArgsOptions decode(f.a_2 pair) {
    if (pair != null) {
      boolean hasProperties = scala.runtime.BoxesRunTime.unboxToBoolean(pair.a());

      f.a_2 p1 = (f.a_2) pair.b();
      if (p1 != null) {
        boolean hasDependencies = scala.runtime.BoxesRunTime.unboxToBoolean(p1.a());

        f.a_2 p2 = (f.a_2) p1.b();
        if (p2 != null) {
          boolean dropNativeJars = scala.runtime.BoxesRunTime.unboxToBoolean(p2.a());

          f.a_2 p3 = (f.a_2) p2.b();
          if (p3 != null) {
            ArgsNode node = (ArgsNode) p3.a();

            f.a_2 p4 = (f.a_2) p3.b();
            if (p4 != null) {
              ArgsSource _source = (ArgsSource) p4.a();
              f.w query = (f.w) p4.b();
              if (f.x.a.equals(query)) {
                return new ArgsOptions(hasProperties, hasDependencies, dropNativeJars, node, _source);
              }
            }
          }
        }
      }
    }

    throw new scala.MatchError(pair);
  }

  @Override
  public Object a(Object o) {
    return decode((f.a_2) o);
  }

  @Override
  public Object b(Object o) {
    return encode((ArgsOptions) o);
  }
}
