package scala.j.f.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.b.aZ;
import scala.j.e.aM;
import scala.j.e.aS;
import scala.j.e.bf;
import scala.j.e.bm;
import scala.j.e.bn;
import scala.j.e.cA;
import scala.j.e.cE;
import scala.j.f.a.Hierarchy;

public class AllocLoweringTest {
   private final Hierarchy h = new Hierarchy();

   @Test
   public void classAllocationBecomesSmallAllocatorCall() {
      aZ lowered = new AllocationLowering(h.context).b(scala.M.a.a(new Object[]{new aS(1, new bn(new aM("Child"))), new aS(2, new bn(new aM("Trait")))}));
      assertEquals(scala.M.a.a(new Object[]{this.call(1, Allocators.INSTANCE.smallAllocator(), "Child", 32L), new aS(2, new bn(new aM("Trait")))}), lowered);
   }

   @Test
   public void classOfThresholdSizeTakesLargeAllocator() {
      aZ lowered = new AllocationLowering(h.context).b(scala.M.a.a(new Object[]{new aS(3, new bn(new aM("Big")))}));
      assertEquals(scala.M.a.a(new Object[]{this.call(3, Allocators.INSTANCE.largeAllocator(), "Big", Allocators.INSTANCE.largeThreshold())}), lowered);
   }

   private aS call(final int id, final cA allocator, final String cls, final long size) {
      return new aS(id, new bm(Allocators.INSTANCE.allocatorType(), allocator, scala.M.a.a(new Object[]{new cA(new aM(cls)), new cE(size)}), bf.a));
   }
}
