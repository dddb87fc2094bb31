package scala.j.f.a;

import scala.ay;

public final class OverriddenSlot extends scala.i.h implements ay {
    private final Vtable vtable;

    public final Object applyOrElse(MethodInfo overridden, scala.q fallback) {
        if (overridden.hasSlot()) {
            return scala.i.k.a(vtable.slotOf(overridden));
        }
        return fallback.apply(overridden);
    }

    public final boolean isDefinedAt(MethodInfo overridden) {
        return overridden.hasSlot();
    }

    @Override
    public final boolean b_(Object obj) {
        return isDefinedAt((MethodInfo) obj);
    }

    @Override
    public final Object a_(Object obj, scala.q fallback) {
        return applyOrElse((MethodInfo) obj, fallback);
    }

    public OverriddenSlot(Vtable owner) {
        vtable = owner;
    }
}
