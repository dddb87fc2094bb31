package scala.j.f.a;

import scala.ay;
import scala.az;

public final class SlotOverride extends scala.i.h implements ay {
    private final Vtable vtable;
    private final scala.i.u firstOverride;
    private final scala.i.u secondOverride;
    private final scala.i.u thirdOverride;
    private final scala.i.u fourthOverride;
    private final MethodInfo method;

    public final Object applyOrElse(MethodInfo overridden, scala.q fallback) {
        if (overridden.hasSlot()) {
            this.vtable.values().update(this.vtable.slotOf(overridden), method.value());
            if (overridden == this.vtable.firstSpecial) {
                firstOverride.a = new az(method.value());
            }
            if (overridden == this.vtable.secondSpecial) {
                secondOverride.a = new az(method.value());
            }
            if (overridden == this.vtable.thirdSpecial) {
                thirdOverride.a = new az(method.value());
            }
            if (overridden == this.vtable.fourthSpecial) {
                fourthOverride.a = new az(method.value());
            }
            return scala.i.j.a;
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

    public SlotOverride(Vtable owner, scala.i.u firstOverride, scala.i.u secondOverride, scala.i.u thirdOverride, scala.i.u fourthOverride, MethodInfo method) {
        vtable = owner;
        this.firstOverride = firstOverride;
        this.secondOverride = secondOverride;
        this.thirdOverride = thirdOverride;
        this.fourthOverride = fourthOverride;
        this.method = method;
    }
}
