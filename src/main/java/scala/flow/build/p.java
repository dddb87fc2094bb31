package scala.flow.build;

import scala.Function1;
import scala.Tuple2;
import scala.runtime.AbstractPartialFunction;
import scala.j.f.a.d_2;
import scala.j.f.a.f_2;

// Matches field infos and pairs each with its owner.
public final class p extends AbstractPartialFunction implements scala.Serializable {
    public final Object a(final f_2 v, final Function1 pf){
        return (v instanceof d_2)
                ? new Tuple2(((d_2)v).n(), v)
                : pf.apply(v);
    }

    public final boolean a(final f_2 v) {
        return v instanceof d_2;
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
