/*
 * A singleton holding the settings that AllocationLowering reads: a size threshold, the allocator
 * function type, which takes a pointer and a long and returns a pointer, and the names of two
 * top-level allocator functions. Each accessor builds a new object on every call.
 */
package scala.j.f.c;

import scala.collection.Seq$;
import scala.j.e.TopLevelName;
import scala.j.e.TypeInfo;
import scala.j.e.LongType;
import scala.j.e.GlobalValue;
import scala.j.e.PointerType;

public final class Allocators {
   public static Allocators INSTANCE;

   static {
      new Allocators();
   }

   public long largeThreshold() {
      // Sizes below this use the small allocator, and this size or larger uses the large one.
      return 8192L;
   }

   public TypeInfo allocatorType() {
      return new scala.j.e.FunctionType((scala.collection.Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new TypeInfo[]{PointerType.a, LongType.a})), PointerType.a);
   }

   public GlobalValue smallAllocator() {
      return new GlobalValue(new TopLevelName("alloc_small"));
   }

   public GlobalValue largeAllocator() {
      return new GlobalValue(new TopLevelName("alloc_large"));
   }

   private Allocators() {
      INSTANCE = this;
   }
}
