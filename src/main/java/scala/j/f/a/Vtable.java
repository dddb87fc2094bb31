/*
 * Builds a class's virtual method table as two parallel buffers, methods and values, copied from
 * the parent's vtable or started empty. Each method of the class either overwrites, through
 * SlotOverride, the slots of the slotted methods it overrides, or is appended as a new slot if it
 * is virtual. Overrides of the four special methods are tracked in ObjectRef cells and are used
 * afterwards to fill the third and fourth special slots. The parent's vtable must already exist,
 * because the constructor reads it.
 */
package scala.j.f.a;

import scala.collection.TraversableLike;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;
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
    /**
     * Index i in methods and index i in values describe the same slot, and the two buffers only
     * ever grow together.
     */
    private final UnrolledBuffer methods;
    private final UnrolledBuffer values;
    private final TypeInfo type;
    private final Value value;

    private UnrolledBuffer methods() {
        return methods;
    }

    public UnrolledBuffer values() {
        return values;
    }

    public TypeInfo type() {
        return type;
    }

    public Value value() {
        return value;
    }

    public int slotOf(MethodInfo method) {
        // The index comes from the first overridden method that has a slot. Failing that, it is
        // the method's own position in methods, which is -1 if the method was never appended.
        return scala.runtime.BoxesRunTime.unboxToInt(method.overrides().collectFirst(new OverriddenSlot(this)).getOrElse((scala.runtime.java8.JFunction0$mcI$sp) () -> methods().indexOf(method)));
    }

    public Vtable(ClassInfo owner, MethodInfo firstSpecial, MethodInfo secondSpecial, MethodInfo thirdSpecial, MethodInfo fourthSpecial) {
        this.firstSpecial = firstSpecial;
        this.secondSpecial = secondSpecial;
        this.thirdSpecial = thirdSpecial;
        this.fourthSpecial = fourthSpecial;
        // The parent must be a ClassInfo or the cast fails. Its buffers are cloned, so appends and
        // updates here leave the parent's table unchanged.
        methods = (UnrolledBuffer) owner.parent()
                .fold(() -> (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(MethodInfo.class)),
                parent -> ((ClassInfo) parent).vtable().methods().clone());
        values = (UnrolledBuffer) owner.parent()
                .fold(() -> (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(Value.class)),
                parent -> ((ClassInfo) parent).vtable().values().clone());
        // Each cell starts as None, and SlotOverride sets it to Some(value) when a method
        // overrides the matching special method.
        scala.runtime.ObjectRef firstOverride = scala.runtime.ObjectRef.create(scala.None$.MODULE$);
        scala.runtime.ObjectRef secondOverride = scala.runtime.ObjectRef.create(scala.None$.MODULE$);
        scala.runtime.ObjectRef thirdOverride = scala.runtime.ObjectRef.create(scala.None$.MODULE$);
        scala.runtime.ObjectRef fourthOverride = scala.runtime.ObjectRef.create(scala.None$.MODULE$);
        owner.methods().foreach(member -> {
            MethodInfo method = (MethodInfo) member;
            return ((TraversableLike) method.overrides().collect(new SlotOverride(this, firstOverride, secondOverride, thirdOverride, fourthOverride, method), scala.collection.Seq$.MODULE$.canBuildFrom())).headOption()
                    .getOrElse(() -> {
                Object result;
                // Reached only when no overridden method had a slot. A non-virtual method in that
                // case adds nothing.
                if (method.isVirtual()) {
                    methods().$plus$eq(method);
                    result = values().$plus$eq(method.value());
                } else {
                    result = scala.runtime.BoxedUnit.UNIT;
                }
                return result;
            });
        });
        // A missing third or fourth slot takes the value found for the first or second one.
        if (((scala.Option) firstOverride.elem).isDefined() && ((scala.Option) thirdOverride.elem).isEmpty()) {
            values().update(slotOf(thirdSpecial), ((scala.Option) firstOverride.elem).get());
        }
        if (((scala.Option) secondOverride.elem).isDefined() && ((scala.Option) fourthOverride.elem).isEmpty()) {
            values().update(slotOf(fourthSpecial), ((scala.Option) secondOverride.elem).get());
        }
        // Computed after all appends, so the array length is the final slot count.
        type = new ArrayType(PointerType.a, values().length());
        value = new ArrayValue(PointerType.a, values());
    }
}
