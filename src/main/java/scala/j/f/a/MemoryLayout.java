/*
 * Result of LayoutCalculator.layout: the total size and a list of (type, offset) pairs, plus a
 * reference offset list computed lazily from them. Equality and hashing cover size and entries
 * only, so the cached list never affects them.
 */
package scala.j.f.a;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Iterator;
import scala.j.e.LongValue;

public final class MemoryLayout implements scala.Product, Serializable {
   private Seq referenceOffsets;
   private final long size;
   private final scala.collection.immutable.List entries;
   /**
    * Volatile, so a thread that sees true also sees the stored referenceOffsets.
    */
   private volatile boolean referenceOffsetsComputed;

   public long size() {
      return this.size;
   }

   public scala.collection.immutable.List entries() {
      return this.entries;
   }

   private Seq computeReferenceOffsets() {
      // The flag is checked again under the lock, so concurrent first callers compute the list
      // only once.
      synchronized(this) {
         if (!this.referenceOffsetsComputed) {
            // Keeps the entries ReferenceOffset accepts, in order, and appends LongValue(-1), so
            // the list has at least one element even when nothing matches.
            this.referenceOffsets = (Seq)((scala.collection.immutable.List)((scala.collection.TraversableLike)this.entries()).collect(new ReferenceOffset(null), scala.collection.immutable.List$.MODULE$.canBuildFrom())).$colon$plus(new LongValue(-1L), scala.collection.immutable.List$.MODULE$.canBuildFrom());
            this.referenceOffsetsComputed = true;
         }
      }

      return this.referenceOffsets;
   }

   // Computed once on first use.
   public Seq referenceOffsets() {
      // The flag is read without the lock, so calls after the first skip synchronization.
      return !this.referenceOffsetsComputed ? this.computeReferenceOffsets() : this.referenceOffsets;
   }

   @Override
   public String productPrefix() {
      return "MemoryLayout";
   }

   @Override
   public int productArity() {
      return 2;
   }

   @Override
   public Object productElement(final int index) {
      // Index 0 is the size boxed as a Long and index 1 is the entries; any other index throws
      // IndexOutOfBoundsException.
      switch (index) {
         case 0:
            return scala.runtime.BoxesRunTime.boxToLong(this.size());
         case 1:
            return this.entries();
         default:
            throw new IndexOutOfBoundsException(scala.runtime.BoxesRunTime.boxToInteger(index).toString());
      }
   }

   @Override
   public Iterator productIterator() {
      return scala.runtime.ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   @Override
   public boolean canEqual(final Object other) {
      return other instanceof MemoryLayout;
   }

   @Override
   public int hashCode() {
      // Mixes a fixed seed with the size's hash and the entries' hash, then finalizes for two
      // elements.
      return scala.runtime.Statics.finalizeHash(scala.runtime.Statics.mix(scala.runtime.Statics.mix(-889275714, scala.runtime.Statics.longHash(this.size())), scala.runtime.Statics.anyHash(this.entries())), 2);
   }

   @Override
   public String toString() {
      return scala.runtime.ScalaRunTime$.MODULE$._toString(this);
   }

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof MemoryLayout) {
            MemoryLayout that = (MemoryLayout)other;
            // Sizes are compared first, and entries are compared element by element only when the
            // sizes agree.
            if (this.size() == that.size()) {
               scala.collection.immutable.List entries = this.entries();
               scala.collection.immutable.List otherEntries = that.entries();
               if (entries == null ? otherEntries == null : entries.equals(otherEntries)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   public MemoryLayout(final long size, final scala.collection.immutable.List entries) {
      this.size = size;
      this.entries = entries;
      scala.Product.$init$(this);
   }
}
