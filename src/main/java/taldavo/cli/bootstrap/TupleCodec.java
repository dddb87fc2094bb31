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

      f.a_2 afterHasProperties = (f.a_2) pair.b();
      if (afterHasProperties != null) {
        boolean hasDependencies = scala.runtime.BoxesRunTime.unboxToBoolean(afterHasProperties.a());

        f.a_2 afterHasDependencies = (f.a_2) afterHasProperties.b();
        if (afterHasDependencies != null) {
          boolean dropNativeJars = scala.runtime.BoxesRunTime.unboxToBoolean(afterHasDependencies.a());

          f.a_2 afterDropNativeJars = (f.a_2) afterHasDependencies.b();
          if (afterDropNativeJars != null) {
            ArgsNode node = (ArgsNode) afterDropNativeJars.a();

            f.a_2 afterNode = (f.a_2) afterDropNativeJars.b();
            if (afterNode != null) {
              ArgsSource source = (ArgsSource) afterNode.a();
              f.w end = (f.w) afterNode.b();
              if (f.x.a.equals(end)) {
                return new ArgsOptions(hasProperties, hasDependencies, dropNativeJars, node, source);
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
