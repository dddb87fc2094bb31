/*
 * Computes a class's object layout: the field list is the parent layout's fields followed by this
 * class's own fields, repeated up the parent chain. The struct type puts a pointer first and each
 * field type after it, so field indices are shifted by one. Size and reference offsets come from
 * the memory layout that LayoutCalculator computes. The reference map is an unnamed struct holding
 * one constant pointer to a long array of those offsets.
 */
package scala.j.f.a;

import scala.collection.Seq;
import scala.collection.Seq$;
import scala.j.e.MemberName;
import scala.j.e.NoName;
import scala.j.e.TypeInfo;
import scala.j.e.LongType;
import scala.j.e.StructValue;
import scala.j.e.PointerType;
import scala.j.e.StructType;
import scala.j.e.ArrayValue;
import scala.j.e.ConstPointer;

public class ClassLayout {
   private final Seq fields;
   private final MemberName name;
   private final StructType structType;
   private final MemoryLayout memoryLayout;
   private final long size;
   private final StructType referenceMapType;
   private final StructValue referenceMap;

   public int indexOf(final FieldInfo field) {
      // Shifted by one for the leading pointer slot, so the first field gives 1; a field not in
      // the list gives -1 + 1 = 0.
      return this.fields().indexOf(field) + 1;
   }

   public Seq fields() {
      return this.fields;
   }

   public MemberName name() {
      return this.name;
   }

   public StructType structType() {
      return this.structType;
   }

   public MemoryLayout memoryLayout() {
      return this.memoryLayout;
   }

   public long size() {
      return this.size;
   }

   public StructType referenceMapType() {
      return this.referenceMapType;
   }

   public StructValue referenceMap() {
      return this.referenceMap;
   }

   public static final Seq parentFields(final ClassInfo parent) {
      // Asks the parent for its layout, which builds and caches that layout on first use.
      return parent.layout().fields();
   }

   public static final TypeInfo fieldType(final FieldInfo field) {
      return field.type();
   }

   public ClassLayout(final ClassInfo info) {
      // With no parent the prefix is empty; with a parent holding fields a and b and this class
      // adding c, the result is a, b, c.
      this.fields = (Seq)((Seq)info.parent()
            .fold(() -> (Seq)Seq$.MODULE$.empty(),
            parent -> parentFields((ClassInfo)parent))).$plus$plus((scala.collection.GenTraversableOnce)info.fields(), Seq$.MODULE$.canBuildFrom());
      this.name = info.name().member("layout");
      // Prepends the pointer type, so fields of types long and int produce pointer, long, int.
      Seq fieldTypes = (Seq)((Seq)this.fields().map(field -> fieldType((FieldInfo)field), Seq$.MODULE$.canBuildFrom()))
            .$plus$colon(PointerType.a, Seq$.MODULE$.canBuildFrom());
      this.structType = new StructType(this.name(), fieldTypes);
      // Size and reference offsets below are both read from this computed layout.
      this.memoryLayout = LayoutCalculator.INSTANCE.layout(this.structType().fieldTypes());
      this.size = this.memoryLayout().size();
      // The reference map's type is a single pointer, matching the one ConstPointer in
      // referenceMap.
      this.referenceMapType = new StructType(NoName.a, (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new PointerType[]{PointerType.a})));
      this.referenceMap = new StructValue(NoName.a, (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new ConstPointer[]{new ConstPointer(new ArrayValue(LongType.a, this.memoryLayout().referenceOffsets()))})));
   }
}
