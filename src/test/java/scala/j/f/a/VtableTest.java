package scala.j.f.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.bO;
import scala.j.e.cf;
import scala.j.e.ct;

public class VtableTest {
   private final Hierarchy h = new Hierarchy();

   @Test
   public void parentTableHasOneSlotPerVirtualMethodInOrder() {
      ad table = h.parent.j();
      assertEquals(scala.M.a.a(new Object[]{h.m1.f(), h.m2.f(), h.m3.f(), h.m4.f(), h.run.f()}), table.a());
      assertEquals(new bO(cf.a, 5), table.b());
      assertEquals(new ct(cf.a, table.a()), table.c());
   }

   @Test
   public void overrideTakesItsParentsSlot() {
      ad table = h.child.j();
      assertEquals(4, table.a(h.childRun));
      assertEquals(h.childRun.f(), table.a().k(4));
   }

   @Test
   public void methodThatOverridesNoSlotGetsANewOneAndNonVirtualNone() {
      ad table = h.child.j();
      assertEquals(5, table.a(h.go));
      assertEquals(h.go.f(), table.a().k(5));
      assertEquals(-1, table.a(h.helper));
      assertEquals(6, table.a().i());
   }

   @Test
   public void thirdSpecialTakesTheFirstsOverrideUnlessOverriddenItself() {
      ad table = h.child.j();
      assertEquals(h.childM1.f(), table.a().k(0));
      assertEquals(h.childM1.f(), table.a().k(2));
      assertEquals(h.childM4.f(), table.a().k(3));
   }
}
