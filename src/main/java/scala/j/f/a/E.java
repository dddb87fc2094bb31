package scala.j.f.a;

import java.io.Serializable;

import scala.ay;
import scala.b.aZ;
import scala.b.bX;
import scala.b.bZ;
import scala.b.ba;
import scala.b.d.aD;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.aL;
import scala.j.e.bM;
import scala.j.e.bY;
import scala.j.e.ce;
import scala.j.e.cf;
import scala.j.e.cr;

public class E {
   private final aZ a;
   private final bM b;
   private final cr c;

   public aZ a() {
      return this.a;
   }

   public bM b() {
      return this.b;
   }

   public cr c() {
      return this.c;
   }

   public static final boolean a(final e_2 binding) {
      return binding.a().d();
   }

   public static final String lambda$made$0(final e_2 binding) {
      return binding.b().a();
   }

   public static final aZ lambda$made$2(final c_2 parent) {
      return parent.l().a();
   }

   public static final boolean a(final aD typeNames, final e_2 binding) {
      return typeNames.g(binding.b().a());
   }

   public E(final c_2 decl, final aZ layout) {
      ch bindings = (ch)decl.s().o((scala.q & Serializable & ay) binding -> lambda$made$3((e_2)binding));
      aD typeNames = ((bZ)bindings.b((scala.q & Serializable & ay) binding -> lambda$made$0((e_2)binding),
            ci.a.c(scala.h.e_2.a.a(String.class)))).aa_();
      this.a = (aZ)((bX)((bX)decl.h()
            .a((scala.p & Serializable & ay) () -> (aZ)ba.a.c_(),
            (scala.q & Serializable & ay) parent -> lambda$made$2((c_2)parent)))
            .i((scala.q & Serializable & ay) binding -> lambda$made$4(typeNames, (e_2)binding))).a((scala.b.D)bindings, ba.a.c());
      this.b = new scala.j.e.ci(aL.a, (aZ)ba.a.a(scala.M.a.a((Object[])(new ce[]{bY.a, cf.a, cf.a, cf.a}))));
      this.c = F.a.a(this.a(), layout);
   }

   public static final Object lambda$made$3(final e_2 binding) {
      return scala.i.k.a(a(binding));
   }

   public static final Object lambda$made$4(final aD typeNames, final e_2 binding) {
      return scala.i.k.a(a(typeNames, binding));
   }
}
