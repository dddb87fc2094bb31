/*
 * Converts ArgsOptions to and from a shapeless HList of its five fields, in the fixed order
 * hasProperties, hasDependencies, dropNativeJars, node, source, ending in HNil. encode builds the
 * list with the three booleans boxed, and decode walks the cons cells in that same order, unboxing
 * or casting each head before rebuilding the options. The Generic methods to and from cast their
 * argument and delegate to these two.
 */
package taldavo.cli.bootstrap;

public final class TupleCodec implements shapeless.Generic {
  public shapeless.$colon$colon encode(ArgsOptions value) {
    if (value != null) {
      boolean hasProperties = value.hasProperties();
      boolean hasDependencies = value.hasDependencies();
      boolean dropNativeJars = value.dropNativeJars();
      ArgsNode node = value.node();
      ArgsSource source = value.source();

      // The nesting order must match the order decode reads heads in, or values land in the wrong
      // fields.
      return new shapeless.$colon$colon(
        scala.runtime.BoxesRunTime.boxToBoolean(hasProperties),
        new shapeless.$colon$colon(
          scala.runtime.BoxesRunTime.boxToBoolean(hasDependencies),
          new shapeless.$colon$colon(
            scala.runtime.BoxesRunTime.boxToBoolean(dropNativeJars),
            new shapeless.$colon$colon(node, new shapeless.$colon$colon(source, shapeless.HNil$.MODULE$))
          )
        )
      );
    } else {
      // A null ArgsOptions raises MatchError instead of producing a list.
      throw new scala.MatchError(value);
    }
  }

  public ArgsOptions decode(shapeless.$colon$colon pair) {
    if (pair != null) {
      boolean hasProperties = scala.runtime.BoxesRunTime.unboxToBoolean(pair.head());

      shapeless.$colon$colon afterHasProperties = (shapeless.$colon$colon) pair.tail();
      if (afterHasProperties != null) {
        boolean hasDependencies = scala.runtime.BoxesRunTime.unboxToBoolean(afterHasProperties.head());

        shapeless.$colon$colon afterHasDependencies = (shapeless.$colon$colon) afterHasProperties.tail();
        if (afterHasDependencies != null) {
          boolean dropNativeJars = scala.runtime.BoxesRunTime.unboxToBoolean(afterHasDependencies.head());

          shapeless.$colon$colon afterDropNativeJars = (shapeless.$colon$colon) afterHasDependencies.tail();
          if (afterDropNativeJars != null) {
            ArgsNode node = (ArgsNode) afterDropNativeJars.head();

            shapeless.$colon$colon afterNode = (shapeless.$colon$colon) afterDropNativeJars.tail();
            if (afterNode != null) {
              ArgsSource source = (ArgsSource) afterNode.head();
              // A list longer than five fails this cast with ClassCastException; a null cell or
              // null tail anywhere falls through to the MatchError below.
              shapeless.HNil end = (shapeless.HNil) afterNode.tail();
              if (shapeless.HNil$.MODULE$.equals(end)) {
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
  public Object from(Object o) {
    // A non-cons argument fails this cast with ClassCastException before decode runs.
    return decode((shapeless.$colon$colon) o);
  }

  @Override
  public Object to(Object o) {
    return encode((ArgsOptions) o);
  }
}
