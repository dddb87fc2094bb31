package taldavo.cli.resolve;

import scala.b.d.H;

public final class DependencyCodec
  implements
    f.t {
  public DependencyCodec(ResolveConfig config
  ) {
  }

  public f.a_2 toTuple(Dependency dependency) {
    if (dependency == null) throw new scala.MatchError(dependency);
    String organization = dependency.organization();
    String name = dependency.name();
    H version = dependency.version();
    // Encodes as organization, name, version, closed by x.a. fromTuple reverses this layout.
    return new f.a_2(organization, new f.a_2(name, new f.a_2(version, f.x.a)));
  }

  public Dependency fromTuple(f.a_2 repr) {
    if (repr == null) throw new scala.MatchError(repr);
    String organization = (String)repr.a();
    f.a_2 afterOrganization = (f.a_2)repr.b();
    if (afterOrganization == null) throw new scala.MatchError(repr);
    String name = (String)afterOrganization.a();
    f.a_2 afterName = (f.a_2)afterOrganization.b();
    if (afterName == null) throw new scala.MatchError(repr);
    H version = (H)afterName.a();
    f.w rest = (f.w)afterName.b();
    // Any other tail, or a null link, throws MatchError holding the whole input. Element types
    // that differ throw ClassCastException.
    if (f.x.a.equals(rest)) return new Dependency(organization, name, version);
    throw new scala.MatchError(repr);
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
