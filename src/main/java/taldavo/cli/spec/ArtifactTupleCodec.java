/*
 * Maps an ArtifactRef to a three-cell shapeless HList holding coord, file and dependencies and
 * ending in HNil, and rebuilds an ArtifactRef from such a list. The untyped to and from methods
 * only cast their argument and delegate to toTuple and fromTuple.
 */
package taldavo.cli.spec;

import shapeless.HNil;
import shapeless.HNil$;

import scala.Option;
import scala.collection.immutable.Set;
import scala.MatchError;

/**
 * Converts an ArtifactRef to and from the list of its three field values.
 */
public final class ArtifactTupleCodec implements shapeless.Generic {
  public shapeless.$colon$colon toTuple(ArtifactRef value) {
    // A null reference has no fields to read, so it falls through to the MatchError below.
    if (value != null) {
      final String coord = value.coord();
      final Option file = value.file();
      final Set dependencies = value.dependencies();
      return new shapeless.$colon$colon(coord, new shapeless.$colon$colon(file, new shapeless.$colon$colon(dependencies, HNil$.MODULE$)));
    }
    throw new MatchError(value);
  }

  public ArtifactRef fromTuple(shapeless.$colon$colon value) {
    if (value != null) {
      final String coord = ((String) value.head());
      final shapeless.$colon$colon rest = ((shapeless.$colon$colon) value.tail());
      if(((rest) != null)) {
        final Option file = ((Option) rest.head());
        final shapeless.$colon$colon tail = ((shapeless.$colon$colon) rest.tail());
        if(((tail) != null)) {
          final Set dependencies = ((Set) tail.head());
          // A list longer than three cells fails this cast with ClassCastException, as does a
          // wrong element type in the casts above.
          final HNil end = ((HNil) tail.tail());
          if(HNil$.MODULE$.equals(end)) {
            return new ArtifactRef(coord, file, dependencies);
          }
        }
      }
    }
    throw new MatchError(value);
  }

  @Override
  public Object from(Object value) {
    return fromTuple((shapeless.$colon$colon) value);
  }

  @Override
  public Object to(Object value) {
    return toTuple((ArtifactRef) value);
  }

  public ArtifactTupleCodec(DecodeContext decodingContext) {}
}
