/*
 * Checks vtable slot assignment on Hierarchy: Parent's virtual methods fill slots in declaration
 * order, an override reuses the slot of the method it overrides, a method that overrides no slot
 * is appended, and a non-virtual method gets no slot. Special slot 2 is checked separately.
 */
package scala.j.f.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.ArrayType;
import scala.j.e.PointerType;
import scala.j.e.ArrayValue;

public class VtableTest {
   private final Hierarchy h = new Hierarchy();

   @Test
   public void parentTableHasOneSlotPerVirtualMethodInOrder() {
      Vtable table = h.parent.vtable();
      // Five virtual methods in declaration order give a five-element pointer array.
      assertEquals(scala.Predef$.MODULE$.wrapRefArray(new Object[]{h.m1.value(), h.m2.value(), h.m3.value(), h.m4.value(), h.run.value()}), table.values());
      assertEquals(new ArrayType(PointerType.a, 5), table.type());
      assertEquals(new ArrayValue(PointerType.a, table.values()), table.value());
   }

   @Test
   public void overrideTakesItsParentsSlot() {
      Vtable table = h.child.vtable();
      // childRun overrides run, so it takes run's slot 4.
      assertEquals(4, table.slotOf(h.childRun));
      assertEquals(h.childRun.value(), table.values().apply(4));
   }

   @Test
   public void methodThatOverridesNoSlotGetsANewOneAndNonVirtualNone() {
      Vtable table = h.child.vtable();
      // go overrides the trait's method rather than a Parent slot, so it is appended at 5; helper
      // is non-virtual and gets -1, for six slots in all.
      assertEquals(5, table.slotOf(h.go));
      assertEquals(h.go.value(), table.values().apply(5));
      assertEquals(-1, table.slotOf(h.helper));
      assertEquals(6, table.values().size());
   }

   @Test
   public void thirdSpecialTakesTheFirstsOverrideUnlessOverriddenItself() {
      Vtable table = h.child.vtable();
      // Child overrides m1 but not m3, so slot 2 holds childM1 as well; m4 is overridden, so slot
      // 3 holds childM4.
      assertEquals(h.childM1.value(), table.values().apply(0));
      assertEquals(h.childM1.value(), table.values().apply(2));
      assertEquals(h.childM4.value(), table.values().apply(3));
   }
}
