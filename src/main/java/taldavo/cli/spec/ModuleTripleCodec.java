/*
 * Maps a ModuleRef to a three-cell shapeless HList in the order conflictResolution, dependencies,
 * version, ending in HNil, and builds a ModuleRef back from such a list. The untyped Generic
 * methods from and to cast their argument and delegate.
 */
package taldavo.cli.spec;

import shapeless.HNil;
import shapeless.HNil$;

import scala.collection.immutable.Map;
import scala.collection.immutable.Seq;
import scala.MatchError;

/**
 * Converts a ModuleRef to and from the list of its three field values.
 */
public final class ModuleTripleCodec implements shapeless.Generic {
  public shapeless.$colon$colon toTuple(ModuleRef value) {
    // Null input throws MatchError rather than NullPointerException.
    if (value != null) {
      final Map conflictResolution = value.conflictResolution();
      final Seq dependencies = value.dependencies();
      final String version = value.version();
      return new shapeless.$colon$colon(conflictResolution, new shapeless.$colon$colon(dependencies, new shapeless.$colon$colon(version, HNil$.MODULE$)));
    }
    throw new MatchError(value);
  }

  /**
   * Walks the list head then tail. A null cell or a null terminator throws MatchError carrying the
   * whole list, while a wrong element type or an extra fourth cell throws ClassCastException at a
   * cast.
   */
  public ModuleRef fromTuple(shapeless.$colon$colon value) {
    if (value != null) {
      final Map conflictResolution = ((Map) value.head());
      final shapeless.$colon$colon rest = ((shapeless.$colon$colon) value.tail());
      if(((rest) != null)) {
        final Seq dependencies = ((Seq) rest.head());
        final shapeless.$colon$colon tail = ((shapeless.$colon$colon) rest.tail());
        if(((tail) != null)) {
          final String version = ((String) tail.head());
          final HNil end = ((HNil) tail.tail());
          if(HNil$.MODULE$.equals(end)) {
            return new ModuleRef(conflictResolution, dependencies, version);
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
    return toTuple((ModuleRef) value);
  }

  public ModuleTripleCodec(DecodeContext decodingContext) {}
}
