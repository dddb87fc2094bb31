package taldavo.cli.resolve;

import scala.b.d.H;

public final class DependencyCodec
  implements
    f.t {
  public DependencyCodec(ResolveConfig config
  ) {
  }

  public f.a_2 toTuple(Dependency x) {
    if (x == null) throw new scala.MatchError(x);
    String o = x.organization();
    String n = x.name();
    H s = x.version();
    // Encodes as organization, name, version, closed by x.a. fromTuple reverses this layout.
    return new f.a_2(o, new f.a_2(n, new f.a_2(s, f.x.a)));
  }

  public Dependency fromTuple(f.a_2 arg1) {
    if (arg1 == null) throw new scala.MatchError(arg1);
    String o = (String)arg1.a();
    f.a_2 pair1 = (f.a_2)arg1.b();
    if (pair1 == null) throw new scala.MatchError(arg1);
    String n = (String)pair1.a();
    f.a_2 pair2 = (f.a_2)pair1.b();
    if (pair2 == null) throw new scala.MatchError(arg1);
    H s = (H)pair2.a();
    f.w rest = (f.w)pair2.b();
    // Any other tail, or a null link, throws MatchError holding the whole input. Element types
    // that differ throw ClassCastException.
    if (f.x.a.equals(rest)) return new Dependency(o, n, s);
    throw new scala.MatchError(arg1);
  }

  @Override
  public Object a(Object o) {
    return fromTuple((f.a_2)o);
  }

  @Override
  public Object b(Object o) {
    return toTuple((Dependency)o);
  }
}
