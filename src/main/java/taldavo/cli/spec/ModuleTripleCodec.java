package taldavo.cli.spec;

import f.w;
import f.x;

import scala.b.d.S;
import scala.b.d.bT;
import scala.MatchError;

/**
 * Converts a ModuleRef to and from the list of its three field values.
 */
public final class ModuleTripleCodec implements f.t {
  public f.a_2 toTuple(ModuleRef value) {
    if (value != null) {
      final S conflictResolution = value.conflictResolution();
      final bT dependencies = value.dependencies();
      final String version = value.version();
      return new f.a_2(conflictResolution, new f.a_2(dependencies, new f.a_2(version, x.a)));
    }
    throw new MatchError(value);
  }

  public ModuleRef fromTuple(f.a_2 value) {
    if (value != null) {
      final S conflictResolution = ((S) value.a());
      final f.a_2 rest = ((f.a_2) value.b());
      if(((rest) != null)) {
        final bT dependencies = ((bT) rest.a());
        final f.a_2 tail = ((f.a_2) rest.b());
        if(((tail) != null)) {
          final String version = ((String) tail.a());
          final w end = ((w) tail.b());
          if(x.a.equals(end)) {
            return new ModuleRef(conflictResolution, dependencies, version);
          }
        }
      }
    }
    throw new MatchError(value);
  }

  @Override
  public Object a(Object value) {
    return fromTuple((f.a_2) value);
  }

  @Override
  public Object b(Object value) {
    return toTuple((ModuleRef) value);
  }

  public ModuleTripleCodec(DecodeContext decodingContext) {}
}
