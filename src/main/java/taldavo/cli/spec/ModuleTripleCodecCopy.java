package taldavo.cli.spec;

import f.w;
import f.x;

import scala.b.d.S;
import scala.b.d.bT;
import scala.z;

/**
 * Converts a ModuleRef to and from the list of its three field values.
 */
public final class ModuleTripleCodecCopy implements f.t {
  public f.a_2 toTuple(ModuleRef value) {
    ModuleRef ref = (ModuleRef)(value);
    if(((ref) != null)) {
      final S conflictResolution = (S)(ref.conflictResolution());
      final bT dependencies = (bT)(ref.dependencies());
      final String version = (String)(ref.version());
      return new f.a_2(conflictResolution, new f.a_2(dependencies, new f.a_2(version, x.a)));
    }
    throw new z((ModuleRef) ref);
  }

  public ModuleRef fromTuple(f.a_2 value) {
    f.a_2 list = (f.a_2)(value);
    if(((list) != null)) {
      final S conflictResolution = ((S) list.a());
      final f.a_2 rest = ((f.a_2) list.b());
      if(((rest) != null)) {
        final bT dependencies = ((bT) rest.a());
        final f.a_2 tail = ((f.a_2) rest.b());
        if(((tail) != null)) {
          final String version = ((String) tail.a());
          final w end = ((w) tail.b());
          if(x.a.equals(end)) {
            return new ModuleRef((S)conflictResolution, (bT)dependencies, (String)version);
          }
        }
      }
    }
    throw new z((f.a_2) list);
  }

  @Override
  public Object a(Object value) {
    return fromTuple((f.a_2) value);
  }

  @Override
  public Object b(Object value) {
    return toTuple((ModuleRef) value);
  }

  public ModuleTripleCodecCopy(DecodeContext decodingContext) {}
}
