/*
 * Builds a collision-free table from the Int keys of a map to Some of their values, using a
 * caller-supplied two-argument mix function. Keys are grouped into buckets by mix(0, key). place
 * then gives each bucket, largest first, the smallest parameter that fits checks, and writes that
 * bucket's keys into slots. A failed attempt starts over with fresh arrays and a table one slot
 * larger. The single instance is stored in INSTANCE when the class initializes.
 */
package scala.j.f.a;

import java.util.ArrayList;
import java.util.List;

import scala.Some;
import scala.collection.Seq$;

public final class PerfectHash {
   public static PerfectHash INSTANCE;

   static {
      new PerfectHash();
   }

   // Key k sits in slot mix(d, k) mod size, d being the parameter of its bucket mix(0, k) mod count;
   // while some bucket finds no parameter, the table grows by one slot.
   public HashTable build(final scala.runtime.java8.JFunction2$mcIII$sp mix, final scala.collection.immutable.Map entries) {
      scala.collection.Seq found = entries.keys().toSeq();
      int[] keys = new int[found.size()];
      for (int index = 0; index < keys.length; index++) {
         keys[index] = scala.runtime.BoxesRunTime.unboxToInt(found.apply(index));
      }
      // There are as many buckets as keys. With an empty map the loops below do nothing, and place
      // succeeds at size 0 with empty params and slots.
      List<List<Integer>> buckets = new ArrayList<>();
      List<Integer> order = new ArrayList<>();
      for (int index = 0; index < keys.length; index++) {
         buckets.add(new ArrayList<>());
         order.add(index);
      }
      for (int key : keys) {
         // floorMod keeps the bucket index between 0 and count - 1 even when mix returns a
         // negative number.
         buckets.get(Math.floorMod(mix.apply$mcIII$sp(0, key), keys.length)).add(key);
      }
      // Bucket indexes are sorted by descending bucket size, so larger buckets are placed while
      // more slots are still free.
      order.sort((left, right) -> buckets.get(right).size() - buckets.get(left).size());
      for (int size = keys.length; ; size++) {
         Object[] params = new Object[keys.length];
         Object[] slots = new Object[size];
         if (this.place(mix, buckets, order, params, slots)) {
            for (int slot = 0; slot < size; slot++) {
               // At this point each occupied slot holds its boxed key, which is swapped for Some
               // of that key's value. Free slots become None.
               slots[slot] = slots[slot] == null ? scala.None$.MODULE$ : new Some(entries.apply(slots[slot]));
            }
            return new HashTable(Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(params)), Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(slots)), keys.length);
         }
      }
   }

   private boolean place(final scala.runtime.java8.JFunction2$mcIII$sp mix, final List<List<Integer>> buckets, final List<Integer> order, final Object[] params, final Object[] slots) {
      for (int index : order) {
         List<Integer> bucket = buckets.get(index);
         int param = 0;
         while (!this.fits(mix, bucket, param, slots)) {
            // Because of the pre-increment, params 0 to 4 * size - 1 are tried. With 5 slots, a
            // bucket gets 20 tries before the whole attempt fails.
            if (++param == 4 * slots.length) {
               return false;
            }
         }
         params[index] = param;
         // Writing the keys now marks their slots as taken for every bucket placed after this one.
         for (int key : bucket) {
            slots[Math.floorMod(mix.apply$mcIII$sp(param, key), slots.length)] = key;
         }
      }
      return true;
   }

   private boolean fits(final scala.runtime.java8.JFunction2$mcIII$sp mix, final List<Integer> bucket, final int param, final Object[] slots) {
      // taken catches two keys of this same bucket landing in one slot, which slots alone cannot
      // show because nothing is written until the whole bucket fits. An empty bucket fits at param
      // 0.
      List<Integer> taken = new ArrayList<>();
      for (int key : bucket) {
         int slot = Math.floorMod(mix.apply$mcIII$sp(param, key), slots.length);
         if (slots[slot] != null || taken.contains(slot)) {
            return false;
         }
         taken.add(slot);
      }
      return true;
   }

   private PerfectHash() {
      INSTANCE = this;
   }
}
