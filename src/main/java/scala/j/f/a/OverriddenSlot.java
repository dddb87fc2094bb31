/*
 * A partial function over MethodInfo values that yields, boxed as an Integer, the slot index in
 * one Vtable of an overridden method that has a slot. Vtable.slotOf passes it to collectFirst, so
 * a method reuses the slot of the first such method it overrides.
 */
package scala.j.f.a;

import scala.Serializable;

public final class OverriddenSlot extends scala.runtime.AbstractPartialFunction implements Serializable {
    private final Vtable vtable;

    public final Object applyOrElse(MethodInfo overridden, scala.Function1 fallback) {
        if (overridden.hasSlot()) {
            // vtable.slotOf may run a new OverriddenSlot over overridden's own overrides, so the
            // index is found by walking down chains of overrides.
            return scala.runtime.BoxesRunTime.boxToInteger(vtable.slotOf(overridden));
        }
        return fallback.apply(overridden);
    }

    public final boolean isDefinedAt(MethodInfo overridden) {
        return overridden.hasSlot();
    }

    @Override
    public final boolean isDefinedAt(Object obj) {
        // The cast throws ClassCastException for an argument that is not a MethodInfo.
        return isDefinedAt((MethodInfo) obj);
    }

    @Override
    public final Object applyOrElse(Object obj, scala.Function1 fallback) {
        return applyOrElse((MethodInfo) obj, fallback);
    }

    public OverriddenSlot(Vtable owner) {
        vtable = owner;
    }
}
