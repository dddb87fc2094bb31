package scala.j.f.c;

import scala.b.ba;
import scala.j.e.aM;
import scala.j.e.bM;
import scala.j.e.bZ;
import scala.j.e.cA;
import scala.j.e.cf;

public final class Allocators {
   public static Allocators INSTANCE;

   static {
      new Allocators();
   }

   public long largeThreshold() {
      return 8192L;
   }

   public bM allocatorType() {
      return new scala.j.e.bN((scala.b.aZ) ba.a.a(scala.M.a.a((Object[]) new bM[]{cf.a, bZ.a})), cf.a);
   }

   public cA smallAllocator() {
      return new cA(new aM("alloc_small"));
   }

   public cA largeAllocator() {
      return new cA(new aM("alloc_large"));
   }

   private Allocators() {
      INSTANCE = this;
   }
}
