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

public class ClassLayout {
   private final aZ fields;
   private final aK name;
   private final ci structType;
   private final MemoryLayout memoryLayout;
   private final long size;
   private final ci f;
   private final cJ referenceMap;

   public int indexOf(final FieldInfo field) {
      return this.fields().h(field) + 1;
   }

   public aZ fields() {
      return this.fields;
   }

   public aK name() {
      return this.name;
   }

   public ci structType() {
      return this.structType;
   }

   public MemoryLayout memoryLayout() {
      return this.memoryLayout;
   }

   public long size() {
      return this.size;
   }

   public ci f() {
      return this.f;
   }

   public cJ referenceMap() {
      return this.referenceMap;
   }

   public static final aZ parentFields(final ClassInfo parent) {
      return parent.layout().fields();
   }

   public static final bM fieldType(final FieldInfo field) {
      return field.type();
   }

   public ClassLayout(final ClassInfo info) {
      this.fields = (aZ)((aZ)info.parent()
            .a((scala.p & Serializable & ay) () -> (aZ)ba.a.c_(),
            (scala.q & Serializable & ay) parent -> parentFields((ClassInfo)parent))).a((scala.b.D)info.fields(), ba.a.c());
      this.name = info.name().a("layout");
      aZ fieldTypes = (aZ)((aZ)this.fields().b((scala.q & Serializable & ay) field -> fieldType((FieldInfo)field), ba.a.c()))
            .a(cf.a, ba.a.c());
      this.structType = new ci(this.name(), fieldTypes);
      this.memoryLayout = LayoutCalculator.INSTANCE.layout(this.structType().b());
      this.size = this.memoryLayout().size();
      this.f = new ci(aL.a, (aZ)ba.a.a(scala.M.a.a((Object[])(new cf[]{cf.a}))));
      this.referenceMap = new cJ(aL.a, (aZ)ba.a.a(scala.M.a.a((Object[])(new cw[]{new cw(new ct(bZ.a, this.memoryLayout().referenceOffsets()))}))));
   }
}
