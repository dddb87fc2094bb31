package scala.j.f.a;

import java.io.Serializable;

import scala.ay;
import scala.b.bX;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.TypeInfo;
import scala.j.e.ArrayType;
import scala.j.e.PointerType;
import scala.j.e.Value;
import scala.j.e.ArrayValue;

public class Vtable {
    public final MethodInfo firstSpecial;
    public final MethodInfo secondSpecial;
    public final MethodInfo thirdSpecial;
    public final MethodInfo fourthSpecial;
    private final ch methods;
    private final ch values;
    private final TypeInfo type;
    private final Value value;

    private ch methods() {
        return methods;
    }

    public ch values() {
        return values;
    }

    public TypeInfo type() {
        return type;
    }

    public Value value() {
        return value;
    }

    public int slotOf(MethodInfo method) {
        return scala.i.k.e(method.overrides().collectFirst(new OverriddenSlot(this)).a((scala.i.a.e_2) () -> methods().indexOf(method)));
    }

    public Vtable(ClassInfo owner, MethodInfo firstSpecial, MethodInfo secondSpecial, MethodInfo thirdSpecial, MethodInfo fourthSpecial) {
        this.firstSpecial = firstSpecial;
        this.secondSpecial = secondSpecial;
        this.thirdSpecial = thirdSpecial;
        this.fourthSpecial = fourthSpecial;
        methods = (ch) owner.parent()
                .a((scala.p & Serializable & ay) () -> (ch) ci.a.empty(scala.h.e_2.a.a(MethodInfo.class)),
                (scala.q & Serializable & ay) parent -> ((ClassInfo) parent).vtable().methods().clone());
        values = (ch) owner.parent()
                .a((scala.p & Serializable & ay) () -> (ch) ci.a.empty(scala.h.e_2.a.a(Value.class)),
                (scala.q & Serializable & ay) parent -> ((ClassInfo) parent).vtable().values().clone());
        scala.i.u firstOverride = scala.i.u.a(scala.A.a);
        scala.i.u secondOverride = scala.i.u.a(scala.A.a);
        scala.i.u thirdOverride = scala.i.u.a(scala.A.a);
        scala.i.u fourthOverride = scala.i.u.a(scala.A.a);
        owner.methods().foreach((scala.q & Serializable & ay) member -> {
            MethodInfo method = (MethodInfo) member;
            return ((bX) method.overrides().collect(new SlotOverride(this, firstOverride, secondOverride, thirdOverride, fourthOverride, method), ci.a.canBuildFrom(scala.h.e_2.a.i()))).headOption()
                    .a((scala.p & Serializable & ay) () -> {
                Object result;
                if (method.isVirtual()) {
                    methods().$plus$eq(method);
                    result = values().$plus$eq(method.value());
                } else {
                    result = scala.i.j.a;
                }
                return result;
            });
        });
        // A missing third or fourth slot takes the value found for the first or second one.
        if (((scala.C) firstOverride.a).h() && ((scala.C) thirdOverride.a).a()) {
            values().update(slotOf(thirdSpecial), ((scala.C) firstOverride.a).c());
        }
        if (((scala.C) secondOverride.a).h() && ((scala.C) fourthOverride.a).a()) {
            values().update(slotOf(fourthSpecial), ((scala.C) secondOverride.a).c());
        }
        type = new ArrayType(PointerType.a, values().length());
        value = new ArrayValue(PointerType.a, values());
    }
}
