package scala.j.f.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.aK;
import scala.j.e.aL;
import scala.j.e.aM;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.cE;
import scala.j.e.cJ;
import scala.j.e.cf;
import scala.j.e.ci;
import scala.j.e.ct;
import scala.j.e.cw;

public class LayoutTest {
   @Test
   public void childLaysOutParentFieldsThenItsOwnAfterTheHeader() {
      Hierarchy h = new Hierarchy();
      ClassLayout layout = h.child.layout();
      assertEquals(scala.M.a.a(new Object[]{h.count, h.next, h.extra}), layout.fields());
      assertEquals(new ci(new aK(new aM("Child"), "layout"), scala.M.a.a(new Object[]{cf.a, bY.a, cf.a, bY.a})), layout.structType());
      assertEquals(32L, layout.size());
      assertEquals(scala.M.a.a(new Object[]{new cE(0L), new cE(16L), new cE(-1L)}), layout.memoryLayout().referenceOffsets());
      assertEquals(new cJ(aL.a, scala.M.a.a(new Object[]{new cw(new ct(bZ.a, layout.memoryLayout().referenceOffsets()))})), layout.referenceMap());
      assertEquals(3, layout.indexOf(h.extra));
   }
}
