/*
 * Partial function used with Option.collect to keep only trait infos.
 */
package scala.flow.build;

import scala.Function1;
import scala.runtime.AbstractPartialFunction;
import scala.j.f.a.Info;
import scala.j.f.a.TraitInfo;

// Matches trait infos and returns them as they are.
public final class TraitMatcher extends AbstractPartialFunction implements scala.Serializable {
    /**
     * No owner pair is built, unlike the field and method matchers, so TraitLookup callers get the
     * TraitInfo itself.
     */
    public final Object applyOrKeep(final Info info, final Function1 fallback){
        return (info instanceof TraitInfo)
                ? info
                : fallback.apply(info);
    }

    public final boolean matches(final Info info) {
        return info instanceof TraitInfo;
    }

    /**
     * isDefinedAt and applyOrElse both cast to Info, so an input of another type throws
     * ClassCastException.
     */
    @Override
    public final boolean isDefinedAt(final Object input) {
        return matches((Info) input);
    }

    @Override
    public final Object applyOrElse(final Object input, final Function1 fallback){
        return applyOrKeep((Info) input, fallback);
    }
}
