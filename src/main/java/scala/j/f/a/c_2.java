package scala.j.f.a;

import scala.b.aZ;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.aI;

public class c_2 extends f_2 {
   private final aI b;
   private final scala.C c;
   private final ch d = (ch) ci.a.b(scala.h.e_2.a.a(e_2.class));
   private final ch e = (ch) ci.a.b(scala.h.e_2.a.a(d_2.class));
   private aZ f;
   private e_2[] g;
   private ad j;
   private G k;
   private E l;

   public aI b() {
      return this.b;
   }

   public scala.C h() {
      return this.c;
   }

   public ch s() {
      return this.d;
   }

   public ch t() {
      return this.e;
   }

   public L q() {
      return new L(this.b);
   }

   public synchronized ad j() {
      if (this.j == null) {
         this.j = new ad(this, this.g[0], this.g[1], this.g[2], this.g[3]);
      }
      return this.j;
   }

   public synchronized G k() {
      if (this.k == null) {
         this.k = new G(this);
      }
      return this.k;
   }

   public synchronized E l() {
      if (this.l == null) {
         this.l = new E(this, this.f);
      }
      return this.l;
   }

   // The program's dynamic signatures and its four special methods, which the tables need.
   public void a(final aZ signatures, final e_2 m1, final e_2 m2, final e_2 m3, final e_2 m4) {
      this.f = signatures;
      this.g = new e_2[]{m1, m2, m3, m4};
   }

   public c_2(final f_2.Attrs attrs, final aI name, final scala.C parent) {
      super(attrs);
      this.b = name;
      this.c = parent;
   }
}
