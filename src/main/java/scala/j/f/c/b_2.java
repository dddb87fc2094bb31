package scala.j.f.c;

import scala.b.ba;
import scala.j.e.aM;
import scala.j.e.bM;
import scala.j.e.bZ;
import scala.j.e.cA;
import scala.j.e.cf;

public final class b_2 {
   public static b_2 a;

   static {
      new b_2();
   }

   public long d() {
      return 8192L;
   }

   public bM e() {
      return new scala.j.e.bN((scala.b.aZ) ba.a.a(scala.M.a.a((Object[]) new bM[]{cf.a, bZ.a})), cf.a);
   }

   public cA g() {
      return new cA(new aM("alloc_small"));
   }

   public cA i() {
      return new cA(new aM("alloc_large"));
   }

   private b_2() {
      a = this;
   }
}
