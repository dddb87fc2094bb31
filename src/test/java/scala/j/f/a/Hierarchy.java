package scala.j.f.a;

import java.util.LinkedHashMap;
import java.util.Map;

import scala.az;
import scala.b.aZ;
import scala.j.e.aJ;
import scala.j.e.aM;
import scala.j.e.bM;
import scala.j.e.bO;
import scala.j.e.bQ;
import scala.j.e.bY;
import scala.j.e.cf;

// Parent: fields count, next; methods m1..m4 (the special ones) and run. Child: field extra; overrides m1, m2, m4
// and run, adds go (which overrides a trait's go) and the non-virtual helper. Big: 8192 bytes.
public final class Hierarchy {
   static final f_2.Attrs PLAIN = new f_2.Attrs(false, false);
   static final f_2.Attrs DYNAMIC = new f_2.Attrs(false, true);
   public final Map<Object, Object> names = new LinkedHashMap<>();
   public final c_2 parent = this.a("Parent", new c_2(PLAIN, new aM("Parent"), scala.A.a));
   public final c_2 child = this.a("Child", new c_2(PLAIN, new aM("Child"), new az(this.parent)));
   public final c_2 big = this.a("Big", new c_2(PLAIN, new aM("Big"), scala.A.a));
   public final g_2 trait = this.a("Trait", new g_2(PLAIN));
   public final f_2 global = this.a("Global", new scala.flow.build.j(PLAIN));
   public final d_2 count = this.field(this.parent, "Parent.count", bY.a);
   public final d_2 next = this.field(this.parent, "Parent.next", cf.a);
   public final d_2 extra = this.field(this.child, "Child.extra", bY.a);
   public final d_2 data = this.field(this.big, "Big.data", new bO(bQ.a, 8184));
   public final e_2 m1 = this.method(this.parent, "Parent.m1", PLAIN, true);
   public final e_2 m2 = this.method(this.parent, "Parent.m2", PLAIN, true);
   public final e_2 m3 = this.method(this.parent, "Parent.m3", PLAIN, true);
   public final e_2 m4 = this.method(this.parent, "Parent.m4", PLAIN, true);
   public final e_2 run = this.method(this.parent, "Parent.run", DYNAMIC, true);
   public final e_2 traitGo = this.method(this.trait, "Trait.go", PLAIN, true);
   public final e_2 childM1 = this.method(this.child, "Child.m1", PLAIN, true, this.m1);
   public final e_2 childM2 = this.method(this.child, "Child.m2", PLAIN, true, this.m2);
   public final e_2 childM4 = this.method(this.child, "Child.m4", PLAIN, true, this.m4);
   public final e_2 childRun = this.method(this.child, "Child.run", DYNAMIC, true, this.run);
   public final e_2 go = this.method(this.child, "Child.go", DYNAMIC, true, this.traitGo);
   public final e_2 helper = this.method(this.child, "Child.helper", PLAIN, false);
   public final aZ signatures = scala.M.a.a(new Object[]{sig("other"), sig("run"), sig("go")});
   public final i context = new i(new scala.b.d.S(this.names));

   public Hierarchy() {
      for (c_2 cls : new c_2[]{this.parent, this.child, this.big}) {
         cls.a(this.signatures, this.m1, this.m2, this.m3, this.m4);
      }
   }

   public static String sig(final String name) {
      return aJ.a.a(new K(name), aJ.a.a());
   }

   private <T> T a(final String name, final T info) {
      this.names.put(new aM(name), info);
      return info;
   }

   private d_2 field(final c_2 owner, final String name, final bM type) {
      d_2 field = this.a(name, new d_2(PLAIN, owner, type));
      owner.t().i(field);
      return field;
   }

   private e_2 method(final f_2 owner, final String name, final f_2.Attrs attrs, final boolean virtual, final e_2... overrides) {
      K signature = new K(name.substring(name.indexOf('.') + 1));
      e_2 method = this.a(name, new e_2(attrs, owner, new aM(name), signature, scala.M.a.a((Object[]) overrides), virtual));
      if (owner instanceof c_2) {
         ((c_2) owner).s().i(method);
      }
      return method;
   }
}
