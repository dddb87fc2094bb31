/*
 * Computes sizes, alignments and field offsets for types. layout walks a type list; sizeOf and
 * alignmentOf recurse into struct fields and array elements, so nested structs follow the same
 * rules as the outer list.
 */
package scala.j.f.a;

import scala.Tuple2;
import scala.collection.Seq;
import scala.j.e.TypeInfo;
import scala.j.e.ArrayType;
import scala.j.e.BoolType;
import scala.j.e.ByteType;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.PointerType;
import scala.j.e.ShortType;
import scala.j.e.StructType;

public final class LayoutCalculator {
   public static LayoutCalculator INSTANCE;

   static {
      new LayoutCalculator();
   }

   // Places each type at the next offset its alignment allows; the size is rounded up to the largest alignment.
   public MemoryLayout layout(final Seq types) {
      Object[] entries = new Object[types.size()];
      long offset = 0L;
      // For ByteType.a, IntType.a, ShortType.a the offsets are 0, 4 and 8, the walk ends at 10,
      // and the size rounds up to 12 under alignment 4.
      for (int index = 0; index < entries.length; index++) {
         TypeInfo type = (TypeInfo) types.apply(index);
         offset = this.alignUp(offset, this.alignmentOf(type));
         entries[index] = new Tuple2(type, scala.runtime.BoxesRunTime.boxToLong(offset));
         offset += this.sizeOf(type);
      }
      // An empty list gives size 0 and no entries, since maxAlignment starts at 1.
      return new MemoryLayout(this.alignUp(offset, this.maxAlignment(types)), scala.collection.immutable.List$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(entries)));
   }

   public long sizeOf(final TypeInfo type) {
      if (type instanceof StructType) {
         return this.layout(((StructType) type).fieldTypes()).size();
      } else if (type instanceof ArrayType) {
         return ((ArrayType) type).length() * this.sizeOf(((ArrayType) type).elementType());
      }
      // A primitive's size equals its alignment, for example 8 for LongType.a.
      return this.alignmentOf(type);
   }

   private long alignmentOf(final TypeInfo type) {
      if (type == BoolType.a || type == ByteType.a) {
         return 1L;
      } else if (type == ShortType.a) {
         return 2L;
      } else if (type == IntType.a) {
         return 4L;
      } else if (type == LongType.a || type == PointerType.a) {
         return 8L;
      } else if (type instanceof StructType) {
         return this.maxAlignment(((StructType) type).fieldTypes());
      } else if (type instanceof ArrayType) {
         return this.alignmentOf(((ArrayType) type).elementType());
      }
      // Any other type raises IllegalArgumentException, including when it is reached through
      // sizeOf.
      throw new IllegalArgumentException("unexpected " + type);
   }

   private long maxAlignment(final Seq types) {
      long alignment = 1L;
      for (int index = 0; index < types.size(); index++) {
         alignment = Math.max(alignment, this.alignmentOf((TypeInfo) types.apply(index)));
      }
      return alignment;
   }

   private long alignUp(final long offset, final long alignment) {
      // Rounds up to a multiple: offset 5 with alignment 4 gives (5 + 3) / 4 * 4 = 8. The
      // alignment is never 0 here, because every case above yields at least 1.
      return (offset + alignment - 1L) / alignment * alignment;
   }

   private LayoutCalculator() {
      INSTANCE = this;
   }
}
