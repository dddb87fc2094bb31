package scala.flow.build;

import scala.Function1;
import scala.runtime.AbstractPartialFunction;
import scala.j.f.a.f_2;

// Matches j nodes and returns them as they are.
public final class w extends AbstractPartialFunction implements scala.Serializable {
    public final Object a(final f_2 v, final Function1 pf){
        return (v instanceof j)
                ? v
                : pf.apply(v);
    }

    public final boolean a(final f_2 v) {
        return v instanceof j;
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
