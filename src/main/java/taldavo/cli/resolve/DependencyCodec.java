/*
 * Converts a Dependency to and from a three-element shapeless HList of organization, name and
 * version, and adapts both directions to the untyped shapeless.Generic interface through from and
 * to. ResolveConfig hands it to the LabelledGeneric and Default derivations for its resolver.
 */
package taldavo.cli.resolve;

import scala.collection.immutable.List;

public final class DependencyCodec
  implements
    shapeless.Generic {
  public DependencyCodec(ResolveConfig config
  ) {
  }

  public shapeless.$colon$colon toTuple(Dependency dependency) {
    // A null dependency fails as a scala.MatchError, not a NullPointerException.
    if (dependency == null) throw new scala.MatchError(dependency);
    String organization = dependency.organization();
    String name = dependency.name();
    List version = dependency.version();
    // Encodes as organization, name, version, closed by HNil. fromTuple reverses this layout.
    return new shapeless.$colon$colon(organization, new shapeless.$colon$colon(name, new shapeless.$colon$colon(version, shapeless.HNil$.MODULE$)));
  }

  /**
   * Walks the list one cons cell at a time, casting each head. A null cell or a tail that is not
   * HNil ends in MatchError; an element of the wrong type fails its cast first.
   */
  public Dependency fromTuple(shapeless.$colon$colon repr) {
    if (repr == null) throw new scala.MatchError(repr);
    String organization = (String)repr.head();
    shapeless.$colon$colon afterOrganization = (shapeless.$colon$colon)repr.tail();
    if (afterOrganization == null) throw new scala.MatchError(repr);
    String name = (String)afterOrganization.head();
    shapeless.$colon$colon afterName = (shapeless.$colon$colon)afterOrganization.tail();
    if (afterName == null) throw new scala.MatchError(repr);
    List version = (List)afterName.head();
    shapeless.HNil rest = (shapeless.HNil)afterName.tail();
    if (shapeless.HNil$.MODULE$.equals(rest)) return new Dependency(organization, name, version);
    throw new scala.MatchError(repr);
  }

  @Override
  public Object from(Object o) {
    return fromTuple((shapeless.$colon$colon)o);
  }

  @Override
  public Object to(Object o) {
    return toTuple((Dependency)o);
  }
}
