/*
 * Builds the constant struct for a dispatch table. Each signature's position in signatures becomes
 * its index, and each method is keyed by the index of its mangled signature. The index to (index,
 * value) map goes to PerfectHash with mix as the hash. The resulting slots are split into parallel
 * key and value arrays, and the struct holds the slot count, then pointers to the hash params, the
 * keys and the values.
 */
package scala.j.f.a;

import scala.Tuple2;
import scala.Some;
import scala.collection.Seq;
import scala.collection.TraversableOnce;
import scala.collection.Seq$;
import scala.collection.immutable.Nil$;
import scala.j.e.Mangler;
import scala.j.e.NoName;
import scala.j.e.IntType;
import scala.j.e.IntValue;
import scala.j.e.ToIntValue;
import scala.j.e.NullValue;
import scala.j.e.StructValue;
import scala.j.e.PointerType;
import scala.j.e.Value;
import scala.j.e.ArrayValue;
import scala.j.e.ConstPointer;

public final class DispatchTableBuilder {
   public static DispatchTableBuilder INSTANCE;

   static {
      new DispatchTableBuilder();
   }

   public int mix(final int param, final int key) {
      // Evaluates as (param + key * 31) ^ key; for param 1 and key 2 that is 63 ^ 2 = 61.
      return param + key * 31 ^ key;
   }

   public StructValue build(final Seq methods, final Seq signatures) {
      // When a signature appears twice, its later position wins because addIndex overwrites the
      // earlier one.
      scala.collection.immutable.Map indexBySignature = (scala.collection.immutable.Map)((TraversableOnce)signatures.zipWithIndex(Seq$.MODULE$.canBuildFrom()))
            .foldLeft(scala.Predef$.MODULE$.Map().apply((Seq)Nil$.MODULE$),
            (indices, entry) -> addIndex((scala.collection.immutable.Map)indices, (Tuple2)entry));
      // A method whose mangled signature is missing from signatures makes apply throw
      // NoSuchElementException; when two methods share an index, only the later one is kept.
      scala.collection.immutable.Map entriesByIndex = (scala.collection.immutable.Map)methods.foldLeft(scala.Predef$.MODULE$.Map().apply((Seq)Nil$.MODULE$),
            (entriesSoFar, method) -> addEntry(indexBySignature, (scala.collection.immutable.Map)entriesSoFar, (MethodInfo)method));
      HashTable table = PerfectHash.INSTANCE.build((scala.runtime.java8.JFunction2$mcIII$sp) (param, key) -> DispatchTableBuilder.INSTANCE.mix(param, key), entriesByIndex);
      // keys and values stay aligned slot by slot, empty slots included.
      Tuple2 keysAndValues = ((scala.collection.generic.GenericTraversableTemplate)table.slots().map(slot -> slotEntry((scala.Option)slot), Seq$.MODULE$.canBuildFrom()))
            .unzip(scala.Predef$.MODULE$.$conforms());
      if (keysAndValues != null) {
         Seq keys = (Seq)keysAndValues._1();
         Seq values = (Seq)keysAndValues._2();
         NoName tag = NoName.a;
         IntValue count = new IntValue(table.count());
         scala.collection.immutable.List fields;
         // When count is 0 the three pointer fields are NullValue.a rather than pointers to
         // arrays.
         switch (table.count()) {
            case 0:
               fields = scala.collection.immutable.List$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new NullValue[]{NullValue.a, NullValue.a, NullValue.a}));
               break;
            default:
               fields = scala.collection.immutable.List$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new ConstPointer[]{new ConstPointer(new ArrayValue(IntType.a,
                     (Seq)table.params().map(ToIntValue.a, Seq$.MODULE$.canBuildFrom()))), new ConstPointer(new ArrayValue(IntType.a, keys)), new ConstPointer(new ArrayValue(PointerType.a, values))}));
               break;
         }

         // Prepending puts count first, giving the four-field shape described by DispatchTable's
         // type.
         return new StructValue(tag, fields.$colon$colon(count));
      }

      throw new scala.MatchError(keysAndValues);
   }

   public static final scala.collection.immutable.Map addIndex(final scala.collection.immutable.Map indices, final Tuple2 entry) {
      Tuple2 pair = new Tuple2(indices, entry);
      if (pair != null) {
         scala.collection.immutable.Map acc = (scala.collection.immutable.Map)pair._1();
         Tuple2 indexed = (Tuple2)pair._2();
         if (indexed != null) {
            String signature = (String)indexed._1();
            int index = indexed._2$mcI$sp();
            return acc.$plus(scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.Predef$.MODULE$.ArrowAssoc(signature), scala.runtime.BoxesRunTime.boxToInteger(index)));
         }
      }

      throw new scala.MatchError(pair);
   }

   public static final scala.collection.immutable.Map addEntry(final scala.collection.immutable.Map indexBySignature, final scala.collection.immutable.Map entriesSoFar, final MethodInfo method) {
      Tuple2 pair = new Tuple2(entriesSoFar, method);
      if (pair != null) {
         scala.collection.immutable.Map acc = (scala.collection.immutable.Map)pair._1();
         MethodInfo entry = (MethodInfo)pair._2();
         // The lookup key is the signature mangled with Mangler.a.emptyPrefix(), so signatures
         // must hold names in that mangled form.
         int index = scala.runtime.BoxesRunTime.unboxToInt(indexBySignature.apply(Mangler.a.mangle(entry.signature(), Mangler.a.emptyPrefix())));
         // The value repeats the index beside entry.value(), so a filled slot later yields both a
         // key and a value.
         return acc.$plus(scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.Predef$.MODULE$.ArrowAssoc(scala.runtime.BoxesRunTime.boxToInteger(index)), new Tuple2(scala.runtime.BoxesRunTime.boxToInteger(index), entry.value())));
      }

      throw new scala.MatchError(pair);
   }

   // Turns a hash table slot into its key and value, using -1 for an empty slot.
   public static final Tuple2 slotEntry(final scala.Option slot) {
      if (slot instanceof Some) {
         Tuple2 entry = (Tuple2)((Some)slot).value();
         if (entry != null) {
            int key = entry._1$mcI$sp();
            Value value = (Value)entry._2();
            return new Tuple2(new IntValue(key), value);
         }
      }

      // Any Option other than Some holding a pair, or None, raises MatchError.
      if (!scala.None$.MODULE$.equals(slot)) {
         throw new scala.MatchError(slot);
      }

      return new Tuple2(new IntValue(-1), NullValue.a);
   }

   private DispatchTableBuilder() {
      INSTANCE = this;
   }
}
