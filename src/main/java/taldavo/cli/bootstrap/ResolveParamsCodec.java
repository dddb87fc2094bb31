/*
 * Maps a ResolveParams value to a fourteen-element shapeless HList and back, so generic shapeless
 * code can treat its fields as a typed list. toTuple reads the fields in a fixed order and nests
 * cons cells ending in HNil. fromTuple walks the list in the same order and rebuilds the object,
 * and from and to are untyped entry points that cast and delegate. The field order in both methods
 * must stay identical and must match the parameter order of the ResolveParams constructor.
 */
package taldavo.cli.bootstrap;

// Converts ResolveParams to and from its nested pair representation.
public final class ResolveParamsCodec implements shapeless.Generic {
  /**
   * The booleans and the int count are boxed with BoxesRunTime because HList cells hold objects,
   * and fromTuple unboxes them at positions 4, 8 and 12. A null argument is rejected with
   * scala.MatchError.
   */
  public final shapeless.$colon$colon toTuple(final ResolveParams params) {
    if (params != null) {
      final String name = params.name();
      final scala.collection.immutable.List entries = params.entries();
      final String label = params.label();
      final boolean enabled = params.enabled();
      final scala.Option setting = params.setting();
      final scala.collection.immutable.List items = params.items();
      final scala.collection.immutable.List moreItems = params.moreItems();
      final boolean flag = params.flag();
      final scala.collection.immutable.List extraItems = params.extraItems();
      final String text = params.text();
      final String moreText = params.moreText();
      final int count = params.count();
      final ArtifactRef artifactRef = params.artifactRef();
      final ArgsSource argsSource = params.argsSource();
      // The result reads name :: entries :: label :: enabled :: ... :: artifactRef :: argsSource
      // :: HNil, which is fourteen cons cells and then the HNil end.
      return new shapeless.$colon$colon(name, new shapeless.$colon$colon(entries, new shapeless.$colon$colon(label, new shapeless.$colon$colon(scala.runtime.BoxesRunTime.boxToBoolean(enabled), new shapeless.$colon$colon(setting, new shapeless.$colon$colon(items, new shapeless.$colon$colon(moreItems, new shapeless.$colon$colon(scala.runtime.BoxesRunTime.boxToBoolean(flag), new shapeless.$colon$colon(extraItems, new shapeless.$colon$colon(text, new shapeless.$colon$colon(moreText, new shapeless.$colon$colon(scala.runtime.BoxesRunTime.boxToInteger(count), new shapeless.$colon$colon(artifactRef, new shapeless.$colon$colon(argsSource, shapeless.HNil$.MODULE$))))))))))))));
    } else {
      throw new scala.MatchError(params);
    }
  }

  /**
   * Each head is cast to the type expected at its position, so a list built in another field order
   * fails with ClassCastException at the first cell whose type does not match. A null repr or a
   * null tail at any depth falls past every if to the MatchError at the end.
   */
  public final ResolveParams fromTuple(final shapeless.$colon$colon repr) {
    if (repr != null) {
      final String name = (String)repr.head();
      final shapeless.$colon$colon afterName = (shapeless.$colon$colon)repr.tail();
      if (afterName != null) {
        final scala.collection.immutable.List entries = (scala.collection.immutable.List)afterName.head();
        final shapeless.$colon$colon afterEntries = (shapeless.$colon$colon)afterName.tail();
        if (afterEntries != null) {
          final String label = (String)afterEntries.head();
          final shapeless.$colon$colon afterLabel = (shapeless.$colon$colon)afterEntries.tail();
          if (afterLabel != null) {
            final boolean enabled = scala.runtime.BoxesRunTime.unboxToBoolean(afterLabel.head());
            final shapeless.$colon$colon afterEnabled = (shapeless.$colon$colon)afterLabel.tail();
            if (afterEnabled != null) {
              final scala.Option setting = (scala.Option)afterEnabled.head();
              final shapeless.$colon$colon afterSetting = (shapeless.$colon$colon)afterEnabled.tail();
              if (afterSetting != null) {
                final scala.collection.immutable.List items = (scala.collection.immutable.List)afterSetting.head();
                final shapeless.$colon$colon afterItems = (shapeless.$colon$colon)afterSetting.tail();
                if (afterItems != null) {
                  final scala.collection.immutable.List moreItems = (scala.collection.immutable.List)afterItems.head();
                  final shapeless.$colon$colon afterMoreItems = (shapeless.$colon$colon)afterItems.tail();
                  if (afterMoreItems != null) {
                    final boolean flag = scala.runtime.BoxesRunTime.unboxToBoolean(afterMoreItems.head());
                    final shapeless.$colon$colon afterFlag = (shapeless.$colon$colon)afterMoreItems.tail();
                    if (afterFlag != null) {
                      final scala.collection.immutable.List extraItems = (scala.collection.immutable.List)afterFlag.head();
                      final shapeless.$colon$colon afterExtraItems = (shapeless.$colon$colon)afterFlag.tail();
                      if (afterExtraItems != null) {
                        final String text = (String)afterExtraItems.head();
                        final shapeless.$colon$colon afterText = (shapeless.$colon$colon)afterExtraItems.tail();
                        if (afterText != null) {
                          final String moreText = (String)afterText.head();
                          final shapeless.$colon$colon afterMoreText = (shapeless.$colon$colon)afterText.tail();
                          if (afterMoreText != null) {
                            final int count = scala.runtime.BoxesRunTime.unboxToInt(afterMoreText.head());
                            final shapeless.$colon$colon afterCount = (shapeless.$colon$colon)afterMoreText.tail();
                            if (afterCount != null) {
                              final ArtifactRef artifactRef = (ArtifactRef)afterCount.head();
                              final shapeless.$colon$colon afterArtifactRef = (shapeless.$colon$colon)afterCount.tail();
                              if (afterArtifactRef != null) {
                                final ArgsSource argsSource = (ArgsSource)afterArtifactRef.head();
                                // A longer list has a cons cell here instead of HNil, so this cast
                                // throws ClassCastException. A shorter list has HNil where a cons
                                // cell is cast higher up, which also throws.
                                final shapeless.HNil end = (shapeless.HNil)afterArtifactRef.tail();
                                // This check against the HNil$ module instance confirms the end of
                                // the list before the constructor runs.
                                if (shapeless.HNil$.MODULE$.equals(end)) {
                                  return new ResolveParams(name, entries, label, enabled, setting, items, moreItems, flag, extraItems, text, moreText, count, artifactRef, argsSource);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // This is reached only when repr or one of its tails is null or the end check fails, and the
    // whole repr goes into the error.
    throw new scala.MatchError(repr);
  }

  @Override
  public Object from(Object o) {
    // An argument that is not a cons cell fails at this cast before fromTuple runs. Null passes
    // the cast and ends in fromTuple's MatchError.
    return fromTuple((shapeless.$colon$colon) o);
  }

  @Override
  public Object to(Object o) {
    // An argument that is not a ResolveParams fails at this cast. Null passes the cast and reaches
    // toTuple's MatchError.
    return toTuple((ResolveParams) o);
  }
}
