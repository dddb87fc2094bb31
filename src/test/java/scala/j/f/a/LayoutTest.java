/*
 * Checks Child's layout: inherited fields come before its own, a pointer header fills the first
 * struct slot, and the expected size, reference offsets and field index follow from that order.
 */
package scala.j.f.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.MemberName;
import scala.j.e.NoName;
import scala.j.e.TopLevelName;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.LongValue;
import scala.j.e.StructValue;
import scala.j.e.PointerType;
import scala.j.e.StructType;
import scala.j.e.ArrayValue;
import scala.j.e.ConstPointer;

public class LayoutTest {
   @Test
   public void childLaysOutParentFieldsThenItsOwnAfterTheHeader() {
      Hierarchy h = new Hierarchy();
      ClassLayout layout = h.child.layout();
      assertEquals(scala.Predef$.MODULE$.wrapRefArray(new Object[]{h.count, h.next, h.extra}), layout.fields());
      // Header pointer, then count, next and extra.
      assertEquals(new StructType(new MemberName(new TopLevelName("Child"), "layout"), scala.Predef$.MODULE$.wrapRefArray(new Object[]{PointerType.a, IntType.a, PointerType.a, IntType.a})), layout.structType());
      // The header sits at 0 and count at 8, next is aligned to 16, extra follows it, and the
      // total is 32.
      assertEquals(32L, layout.size());
      // The pointer offsets, 0 for the header and 16 for next, with -1 after them.
      assertEquals(scala.Predef$.MODULE$.wrapRefArray(new Object[]{new LongValue(0L), new LongValue(16L), new LongValue(-1L)}), layout.memoryLayout().referenceOffsets());
      assertEquals(new StructValue(NoName.a, scala.Predef$.MODULE$.wrapRefArray(new Object[]{new ConstPointer(new ArrayValue(LongType.a, layout.memoryLayout().referenceOffsets()))})), layout.referenceMap());
      // Index 3 counts the header slot at index 0.
      assertEquals(3, layout.indexOf(h.extra));
   }
}
