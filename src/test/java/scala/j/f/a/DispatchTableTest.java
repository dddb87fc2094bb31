package scala.j.f.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.b.aZ;
import scala.j.e.aL;
import scala.j.e.bY;
import scala.j.e.cB;
import scala.j.e.cG;
import scala.j.e.cJ;
import scala.j.e.cf;
import scala.j.e.ci;
import scala.j.e.ct;
import scala.j.e.cr;
import scala.j.e.cw;

public class DispatchTableTest {
   private final Hierarchy h = new Hierarchy();

   @Test
   public void childTableFindsEachDynamicMethodBySignature() {
      DispatchTable table = h.child.dispatchTable();
      assertEquals(scala.M.a.a(new Object[]{h.run}), h.parent.dispatchTable().methods());
      assertEquals(scala.M.a.a(new Object[]{h.childRun, h.go}), table.methods());
      assertEquals(new ci(aL.a, scala.M.a.a(new Object[]{bY.a, cf.a, cf.a, cf.a})), table.type());
      cJ value = (cJ) table.value();
      assertEquals(new cB(2), value.c().k(0));
      assertEquals(h.childRun.value(), this.find(value, "run"));
      assertEquals(h.go.value(), this.find(value, "go"));
   }

   @Test
   public void classWithoutDynamicMethodsGetsEmptyTable() {
      assertEquals(new cJ(aL.a, scala.M.a.a(new Object[]{new cB(0), cG.a, cG.a, cG.a})), h.big.dispatchTable().value());
   }

   private cr find(final cJ table, final String name) {
      int key = h.signatures.h(Hierarchy.sig(name));
      aZ params = this.array(table, 1);
      aZ keys = this.array(table, 2);
      int param = ((cB) params.k(Math.floorMod(DispatchTableBuilder.INSTANCE.mix(0, key), params.i()))).b();
      int slot = Math.floorMod(DispatchTableBuilder.INSTANCE.mix(param, key), keys.i());
      assertEquals(new cB(key), keys.k(slot));
      return (cr) this.array(table, 3).k(slot);
   }

   private aZ array(final cJ table, final int index) {
      return ((ct) ((cw) table.c().k(index)).b()).c();
   }
}
