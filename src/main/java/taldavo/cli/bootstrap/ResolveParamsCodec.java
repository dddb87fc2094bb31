package taldavo.cli.bootstrap;

// Converts ResolveParams to and from its nested pair representation.
public final class ResolveParamsCodec implements f.t {
  public final f.a_2 toTuple(final ResolveParams params) {
    if (params != null) {
      final String name = params.name();
      final scala.b.d.H entries = params.entries();
      final String label = params.label();
      final boolean enabled = params.enabled();
      final scala.Option setting = params.setting();
      final scala.b.d.H items = params.items();
      final scala.b.d.H moreItems = params.moreItems();
      final boolean flag = params.flag();
      final scala.b.d.H extraItems = params.extraItems();
      final String text = params.text();
      final String moreText = params.moreText();
      final int count = params.count();
      final ArtifactRef artifactRef = params.artifactRef();
      final ArgsSource argsSource = params.argsSource();
      return new f.a_2(name, new f.a_2(entries, new f.a_2(label, new f.a_2(scala.runtime.BoxesRunTime.boxToBoolean(enabled), new f.a_2(setting, new f.a_2(items, new f.a_2(moreItems, new f.a_2(scala.runtime.BoxesRunTime.boxToBoolean(flag), new f.a_2(extraItems, new f.a_2(text, new f.a_2(moreText, new f.a_2(scala.runtime.BoxesRunTime.boxToInteger(count), new f.a_2(artifactRef, new f.a_2(argsSource, f.x.a))))))))))))));
    } else {
      throw new scala.MatchError(params);
    }
  }

  public final ResolveParams fromTuple(final f.a_2 repr) {
    if (repr != null) {
      final String name = (String)repr.a();
      final f.a_2 afterName = (f.a_2)repr.b();
      if (afterName != null) {
        final scala.b.d.H entries = (scala.b.d.H)afterName.a();
        final f.a_2 afterEntries = (f.a_2)afterName.b();
        if (afterEntries != null) {
          final String label = (String)afterEntries.a();
          final f.a_2 afterLabel = (f.a_2)afterEntries.b();
          if (afterLabel != null) {
            final boolean enabled = scala.runtime.BoxesRunTime.unboxToBoolean(afterLabel.a());
            final f.a_2 afterEnabled = (f.a_2)afterLabel.b();
            if (afterEnabled != null) {
              final scala.Option setting = (scala.Option)afterEnabled.a();
              final f.a_2 afterSetting = (f.a_2)afterEnabled.b();
              if (afterSetting != null) {
                final scala.b.d.H items = (scala.b.d.H)afterSetting.a();
                final f.a_2 afterItems = (f.a_2)afterSetting.b();
                if (afterItems != null) {
                  final scala.b.d.H moreItems = (scala.b.d.H)afterItems.a();
                  final f.a_2 afterMoreItems = (f.a_2)afterItems.b();
                  if (afterMoreItems != null) {
                    final boolean flag = scala.runtime.BoxesRunTime.unboxToBoolean(afterMoreItems.a());
                    final f.a_2 afterFlag = (f.a_2)afterMoreItems.b();
                    if (afterFlag != null) {
                      final scala.b.d.H extraItems = (scala.b.d.H)afterFlag.a();
                      final f.a_2 afterExtraItems = (f.a_2)afterFlag.b();
                      if (afterExtraItems != null) {
                        final String text = (String)afterExtraItems.a();
                        final f.a_2 afterText = (f.a_2)afterExtraItems.b();
                        if (afterText != null) {
                          final String moreText = (String)afterText.a();
                          final f.a_2 afterMoreText = (f.a_2)afterText.b();
                          if (afterMoreText != null) {
                            final int count = scala.runtime.BoxesRunTime.unboxToInt(afterMoreText.a());
                            final f.a_2 afterCount = (f.a_2)afterMoreText.b();
                            if (afterCount != null) {
                              final ArtifactRef artifactRef = (ArtifactRef)afterCount.a();
                              final f.a_2 afterArtifactRef = (f.a_2)afterCount.b();
                              if (afterArtifactRef != null) {
                                final ArgsSource argsSource = (ArgsSource)afterArtifactRef.a();
                                final f.w end = (f.w)afterArtifactRef.b();
                                if (f.x.a.equals(end)) {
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
    
    throw new scala.MatchError(repr);
  }

  @Override
  public Object a(Object o) {
    return fromTuple((f.a_2) o);
  }

  @Override
  public Object b(Object o) {
    return toTuple((ResolveParams) o);
  }
}
