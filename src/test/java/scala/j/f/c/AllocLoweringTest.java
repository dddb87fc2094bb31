/*
 * Checks that AllocationLowering.rewriteStmts turns class allocations into calls on an allocator,
 * passing the class global and its size, and leaves other statements as they were. Each test
 * builds a fresh lowering over h.context. It then compares the whole rewritten sequence with one
 * built by the call helper.
 */
package scala.j.f.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.collection.Seq;
import scala.j.e.TopLevelName;
import scala.j.e.Assign;
import scala.j.e.NoUnwind;
import scala.j.e.CallExpr;
import scala.j.e.ClassAllocExpr;
import scala.j.e.GlobalValue;
import scala.j.e.LongValue;
import scala.j.f.a.Hierarchy;

public class AllocLoweringTest {
   private final Hierarchy h = new Hierarchy();

   @Test
   public void classAllocationBecomesSmallAllocatorCall() {
      Seq lowered = new AllocationLowering(h.context).rewriteStmts(scala.Predef$.MODULE$.wrapRefArray(new Object[]{new Assign(1, new ClassAllocExpr(new TopLevelName("Child"))), new Assign(2, new ClassAllocExpr(new TopLevelName("Trait")))}));
      // Only the Child allocation is lowered, with size 32. The Trait allocation under id 2 comes
      // back unchanged and in place, so ids and statement order are kept.
      assertEquals(scala.Predef$.MODULE$.wrapRefArray(new Object[]{this.call(1, Allocators.INSTANCE.smallAllocator(), "Child", 32L), new Assign(2, new ClassAllocExpr(new TopLevelName("Trait")))}), lowered);
   }

   @Test
   public void classOfThresholdSizeTakesLargeAllocator() {
      Seq lowered = new AllocationLowering(h.context).rewriteStmts(scala.Predef$.MODULE$.wrapRefArray(new Object[]{new Assign(3, new ClassAllocExpr(new TopLevelName("Big")))}));
      // The expected size is largeThreshold itself, so a class whose size equals the threshold
      // already takes the large allocator.
      assertEquals(scala.Predef$.MODULE$.wrapRefArray(new Object[]{this.call(3, Allocators.INSTANCE.largeAllocator(), "Big", Allocators.INSTANCE.largeThreshold())}), lowered);
   }

   /**
    * Builds the expected lowered form: a CallExpr typed with allocatorType, with the allocator
    * global as callee, then the class global and the size as a LongValue, marked NoUnwind.
    */
   private Assign call(final int id, final GlobalValue allocator, final String cls, final long size) {
      return new Assign(id, new CallExpr(Allocators.INSTANCE.allocatorType(), allocator, scala.Predef$.MODULE$.wrapRefArray(new Object[]{new GlobalValue(new TopLevelName(cls)), new LongValue(size)}), NoUnwind.a));
   }
}
