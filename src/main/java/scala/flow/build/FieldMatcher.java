/*
 * Partial function used with Option.collect to turn field infos into (owner, info) pairs.
 */
package scala.flow.build;

import scala.Function1;
import scala.Tuple2;
import scala.runtime.AbstractPartialFunction;
import scala.j.f.a.FieldInfo;
import scala.j.f.a.Info;

// Matches field infos and pairs each with its owner.
public final class FieldMatcher extends AbstractPartialFunction implements scala.Serializable {
    /**
     * Any other Info is handed to fallback, and its result is returned.
     */
    public final Object applyOrKeep(final Info info, final Function1 fallback){
        return (info instanceof FieldInfo)
                ? new Tuple2(((FieldInfo)info).owner(), info)
                : fallback.apply(info);
    }

    public final boolean matches(final Info info) {
        return info instanceof FieldInfo;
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
