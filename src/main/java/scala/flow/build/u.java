package scala.flow.build;

import scala.Function1;
import scala.runtime.AbstractPartialFunction;
import scala.j.f.a.f_2;
import scala.j.f.a.g_2;

// Matches g_2 nodes and returns them as they are.
public final class u extends AbstractPartialFunction implements scala.Serializable {
    public final Object a(final f_2 v, final Function1 pf){
        return (v instanceof g_2)
                ? v
                : pf.apply(v);
    }

    public final boolean a(final f_2 v) {
        return v instanceof g_2;
    }

    @Override
    public final boolean isDefinedAt(final Object input) {
        return a((f_2) input);
    }

    @Override
    public final Object applyOrElse(final Object input, final Function1 pf){
        return a((f_2) input, pf);
    }
}
