package scala.flow.build;

import scala.Function1;
import scala.Tuple2;
import scala.runtime.AbstractPartialFunction;
import scala.j.f.a.d_2;
import scala.j.f.a.f_2;

// Matches field infos and pairs each with its owner.
public final class FieldMatcher extends AbstractPartialFunction implements scala.Serializable {
    public final Object applyOrKeep(final f_2 info, final Function1 fallback){
        return (info instanceof d_2)
                ? new Tuple2(((d_2)info).n(), info)
                : fallback.apply(info);
    }

    public final boolean matches(final f_2 info) {
        return info instanceof d_2;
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
