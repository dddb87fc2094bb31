package scala.j.f.a;

import java.io.Serializable;

import scala.ay;
import scala.b.aZ;
import scala.b.ba;
import scala.j.e.aK;
import scala.j.e.aL;
import scala.j.e.bM;
import scala.j.e.bZ;
import scala.j.e.cJ;
import scala.j.e.cf;
import scala.j.e.ci;
import scala.j.e.ct;
import scala.j.e.cw;

public class G {
   private final aZ a;
   private final aK b;
   private final ci c;
   private final H d;
   private final long e;
   private final ci f;
   private final cJ g;

   public int a(final d_2 entry) {
      return this.a().h(entry) + 1;
   }

   public aZ a() {
      return this.a;
   }

   public aK b() {
      return this.b;
   }

   public ci c() {
      return this.c;
   }

   public H d() {
      return this.d;
   }

   public long e() {
      return this.e;
   }

   public ci f() {
      return this.f;
   }

   public cJ g() {
      return this.g;
   }

   public static final aZ lambda$made$1(final c_2 parent) {
      return parent.k().a();
   }

   public static final bM lambda$made$2(final d_2 entry) {
      return entry.c();
   }

   public G(final c_2 description) {
      this.a = (aZ)((aZ)description.h()
            .a((scala.p & Serializable & ay) () -> (aZ)ba.a.c_(),
            (scala.q & Serializable & ay) parent -> lambda$made$1((c_2)parent))).a((scala.b.D)description.t(), ba.a.c());
      this.b = description.b().a("layout");
      aZ offsetLayout = (aZ)((aZ)this.a().b((scala.q & Serializable & ay) entry -> lambda$made$2((d_2)entry), ba.a.c()))
            .a(cf.a, ba.a.c());
      this.c = new ci(this.b(), offsetLayout);
      this.d = I.a.a(this.c().b());
      this.e = this.d().a();
      this.f = new ci(aL.a, (aZ)ba.a.a(scala.M.a.a((Object[])(new cf[]{cf.a}))));
      this.g = new cJ(aL.a, (aZ)ba.a.a(scala.M.a.a((Object[])(new cw[]{new cw(new ct(bZ.a, this.d().c()))}))));
   }
}
