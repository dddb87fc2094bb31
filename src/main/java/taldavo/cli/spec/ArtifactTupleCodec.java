package taldavo.cli.spec;

import f.w;
import f.x;

import scala.Option;
import scala.b.d.aD;
import scala.MatchError;

/**
 * Converts an ArtifactRef to and from the list of its three field values.
 */
public final class ArtifactTupleCodec implements f.t {
  public f.a_2 toTuple(ArtifactRef value) {
    if (value != null) {
      final String coord = value.coord();
      final Option file = value.file();
      final aD dependencies = value.dependencies();
      return new f.a_2(coord, new f.a_2(file, new f.a_2(dependencies, x.a)));
    }
    throw new MatchError(value);
  }

  public ArtifactRef fromTuple(f.a_2 value) {
    if (value != null) {
      final String coord = ((String) value.a());
      final f.a_2 rest = ((f.a_2) value.b());
      if(((rest) != null)) {
        final Option file = ((Option) rest.a());
        final f.a_2 tail = ((f.a_2) rest.b());
        if(((tail) != null)) {
          final aD dependencies = ((aD) tail.a());
          final w end = ((w) tail.b());
          if(x.a.equals(end)) {
            return new ArtifactRef(coord, file, dependencies);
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
    return toTuple((ArtifactRef) value);
  }

  public ArtifactTupleCodec(DecodeContext decodingContext) {}
}
