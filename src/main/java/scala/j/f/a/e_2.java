package scala.j.f.a;

import scala.b.aZ;
import scala.j.e.aI;
import scala.j.e.cA;
import scala.j.e.cr;

public class e_2 extends f_2 {
   private final f_2 b;
   private final aI c;
   private final K d;
   private final aZ e;
   private final boolean f;

   public f_2 n() {
      return this.b;
   }

   public K b() {
      return this.d;
   }

   public aZ d() {
      return this.e;
   }

   public cr f() {
      return new cA(this.c);
   }

   public boolean g() {
      return this.f;
   }

   public boolean o() {
      return this.g() && this.n() instanceof c_2;
   }

   public e_2(final f_2.Attrs attrs, final f_2 owner, final aI name, final K signature, final aZ overrides, final boolean virtual) {
      super(attrs);
      this.b = owner;
      this.c = name;
      this.d = signature;
      this.e = overrides;
      this.f = virtual;
   }
}
