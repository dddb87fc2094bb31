package taldavo.cli.spec;

import f.w;
import f.x;

import scala.C;
import scala.b.d.aD;
import scala.z;

/**
 * Converts an ArtifactRef to and from the list of its three field values.
 */
public final class ArtifactTupleCodecCopy implements f.t {
  public f.a_2 toTuple(ArtifactRef value) {
    ArtifactRef ref = (ArtifactRef)(value);
    if(((ref) != null)) {
      final String coord = (String)(ref.coord());
      final C file = (C)(ref.file());
      final aD dependencies = (aD)(ref.dependencies());
      return new f.a_2(coord, new f.a_2(file, new f.a_2(dependencies, x.a)));
    }
    throw new z((ArtifactRef) ref);
  }

  public ArtifactRef fromTuple(f.a_2 value) {
    f.a_2 list = (f.a_2)(value);
    if(((list) != null)) {
      final String coord = ((String) list.a());
      final f.a_2 rest = ((f.a_2) list.b());
      if(((rest) != null)) {
        final C file = ((C) rest.a());
        final f.a_2 tail = ((f.a_2) rest.b());
        if(((tail) != null)) {
          final aD dependencies = ((aD) tail.a());
          final w end = ((w) tail.b());
          if(x.a.equals(end)) {
            return new ArtifactRef((String)coord, (C)file, (aD)dependencies);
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
    return toTuple((ArtifactRef) value);
  }

  public ArtifactTupleCodecCopy(DecodeContext decodingContext) {}
}
