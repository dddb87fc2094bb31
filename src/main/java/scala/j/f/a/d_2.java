package scala.j.f.a;

import scala.j.e.bM;

public class d_2 extends f_2 {
   private final f_2 b;
   private final bM c;

   public f_2 n() {
      return this.b;
   }

   public bM c() {
      return this.c;
   }

   public d_2(final f_2.Attrs attrs, final f_2 owner, final bM type) {
      super(attrs);
      this.b = owner;
      this.c = type;
   }
}
