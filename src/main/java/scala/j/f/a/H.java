package scala.j.f.a;

import scala.ay;
import scala.b.aZ;
import scala.b.an;
import scala.j.e.cE;

public final class H implements scala.X, ay {
   private aZ a;
   private final long b;
   private final scala.b.d.H c;
   private volatile boolean d;

   public long a() {
      return this.b;
   }

   public scala.b.d.H b() {
      return this.c;
   }

   private aZ d() {
      synchronized(this) {
         if (!this.d) {
            this.a = (aZ)((scala.b.d.H)this.b().a(new J(null), scala.b.d.I.a.d())).b(new cE(-1L), scala.b.d.I.a.d());
            this.d = true;
         }
      }

      return this.a;
   }

   // Computed once on first use.
   public aZ c() {
      return !this.d ? this.d() : this.a;
   }

   @Override
   public String e() {
      return "MemoryLayout";
   }

   @Override
   public int f() {
      return 2;
   }

   @Override
   public Object a(final int index) {
      switch (index) {
         case 0:
            return scala.i.k.a(this.a());
         case 1:
            return this.b();
         default:
            throw new IndexOutOfBoundsException(scala.i.k.a(index).toString());
      }
   }

   @Override
   public an g() {
      return scala.i.F.a.c(this);
   }

   @Override
   public boolean a(final Object other) {
      return other instanceof H;
   }

   @Override
   public int hashCode() {
      return scala.i.I.c(scala.i.I.a(scala.i.I.a(-889275714, scala.i.I.a(this.a())), scala.i.I.a(this.b())), 2);
   }

   @Override
   public String toString() {
      return scala.i.F.a.a(this);
   }

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof H) {
            H that = (H)other;
            if (this.a() == that.a()) {
               scala.b.d.H layout = this.b();
               scala.b.d.H otherLayout = that.b();
               if (layout == null ? otherLayout == null : layout.equals(otherLayout)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   public H(final long size, final scala.b.d.H layout) {
      this.b = size;
      this.c = layout;
      scala.X.c(this);
   }
}
