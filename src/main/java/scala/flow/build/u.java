package scala.flow.build;

import scala.Function1;
import scala.runtime.AbstractPartialFunction;
import scala.j.f.a.f_2;
import scala.j.f.a.g_2;

// Matches g_2 nodes and returns them as they are.
public final class u extends AbstractPartialFunction implements scala.Serializable {
    public final Object applyOrKeep(final f_2 info, final Function1 fallback){
        return (info instanceof g_2)
                ? info
                : fallback.apply(info);
    }

    public final boolean matches(final f_2 info) {
        return info instanceof g_2;
    }

    @Override
    public final boolean isDefinedAt(final Object input) {
        return matches((f_2) input);
    }

    @Override
    public final Object applyOrElse(final Object input, final Function1 fallback){
        return applyOrKeep((f_2) input, fallback);
    }
}
