/*
 * A partial function that the Vtable constructor runs over the methods one method overrides. For
 * each overridden method with a slot, it writes method's value into that slot of the vtable's
 * values. When the overridden method is one of the four special methods, compared by reference, it
 * also stores that value in the matching ObjectRef, which the constructor shares and reads after
 * its loop.
 */
package scala.j.f.a;

import scala.Serializable;
import scala.Some;

public final class SlotOverride extends scala.runtime.AbstractPartialFunction implements Serializable {
    private final Vtable vtable;
    /**
     * These cells are the constructor's own locals, so anything written to them here is visible to
     * the constructor.
     */
    private final scala.runtime.ObjectRef firstOverride;
    private final scala.runtime.ObjectRef secondOverride;
    private final scala.runtime.ObjectRef thirdOverride;
    private final scala.runtime.ObjectRef fourthOverride;
    private final MethodInfo method;

    public final Object applyOrElse(MethodInfo overridden, scala.Function1 fallback) {
        if (overridden.hasSlot()) {
            this.vtable.values().update(this.vtable.slotOf(overridden), method.value());
            // The four checks are independent, so an overridden method equal to several special
            // methods fills each matching cell.
            if (overridden == this.vtable.firstSpecial) {
                firstOverride.elem = new Some(method.value());
            }
            if (overridden == this.vtable.secondSpecial) {
                secondOverride.elem = new Some(method.value());
            }
            if (overridden == this.vtable.thirdSpecial) {
                thirdOverride.elem = new Some(method.value());
            }
            if (overridden == this.vtable.fourthSpecial) {
                fourthOverride.elem = new Some(method.value());
            }
            // Returning a value makes collect produce an element, and that keeps the constructor
            // from also appending method as a new slot.
            return scala.runtime.BoxedUnit.UNIT;
        }
        return fallback.apply(overridden);
    }

    public final boolean isDefinedAt(MethodInfo overridden) {
        return overridden.hasSlot();
    }

    @Override
    public final boolean isDefinedAt(Object obj) {
        return isDefinedAt((MethodInfo) obj);
    }

    @Override
    public final Object applyOrElse(Object obj, scala.Function1 fallback) {
        return applyOrElse((MethodInfo) obj, fallback);
    }

    public SlotOverride(Vtable owner, scala.runtime.ObjectRef firstOverride, scala.runtime.ObjectRef secondOverride, scala.runtime.ObjectRef thirdOverride, scala.runtime.ObjectRef fourthOverride, MethodInfo method) {
        vtable = owner;
        this.firstOverride = firstOverride;
        this.secondOverride = secondOverride;
        this.thirdOverride = thirdOverride;
        this.fourthOverride = fourthOverride;
        this.method = method;
    }
}
