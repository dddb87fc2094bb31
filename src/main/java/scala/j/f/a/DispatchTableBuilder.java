package scala.j.f.a;

import java.io.Serializable;

import scala.Tuple2;
import scala.Some;
import scala.b.aZ;
import scala.b.bZ;
import scala.b.ba;
import scala.b.d.ah;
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
      return param + key * 31 ^ key;
   }

   public StructValue build(final aZ methods, final aZ signatures) {
      scala.b.d.S indexBySignature = (scala.b.d.S)((bZ)signatures.zipWithIndex(ba.a.canBuildFrom()))
            .foldLeft(scala.M.a.Map().apply((aZ)ah.a),
            (scala.Function2 & Serializable & scala.Serializable) (indices, entry) -> addIndex((scala.b.d.S)indices, (Tuple2)entry));
      scala.b.d.S entriesByIndex = (scala.b.d.S)methods.foldLeft(scala.M.a.Map().apply((aZ)ah.a),
            (scala.Function2 & Serializable & scala.Serializable) (entriesSoFar, method) -> addEntry(indexBySignature, (scala.b.d.S)entriesSoFar, (MethodInfo)method));
      HashTable table = PerfectHash.INSTANCE.build((scala.runtime.java8.JFunction2$mcIII$sp) (param, key) -> DispatchTableBuilder.INSTANCE.mix(param, key), entriesByIndex);
      Tuple2 keysAndValues = ((scala.b.c.B)table.slots().map((scala.Function1 & Serializable & scala.Serializable) slot -> slotEntry((scala.Option)slot), ba.a.canBuildFrom()))
            .unzip(scala.M.a.$conforms());
      if (keysAndValues != null) {
         aZ keys = (aZ)keysAndValues._1();
         aZ values = (aZ)keysAndValues._2();
         NoName tag = NoName.a;
         IntValue count = new IntValue(table.count());
         scala.b.d.H fields;
         switch (table.count()) {
            case 0:
               fields = scala.b.d.I.a.apply(scala.M.a.wrapRefArray((Object[])(new NullValue[]{NullValue.a, NullValue.a, NullValue.a})));
               break;
            default:
               fields = scala.b.d.I.a.apply(scala.M.a.wrapRefArray((Object[])(new ConstPointer[]{new ConstPointer(new ArrayValue(IntType.a,
                     (aZ)table.params().map(ToIntValue.a, ba.a.canBuildFrom()))), new ConstPointer(new ArrayValue(IntType.a, keys)), new ConstPointer(new ArrayValue(PointerType.a, values))})));
               break;
         }

         return new StructValue(tag, fields.$colon$colon(count));
      }

      throw new scala.MatchError(keysAndValues);
   }

   public static final scala.b.d.S addIndex(final scala.b.d.S indices, final Tuple2 entry) {
      Tuple2 pair = new Tuple2(indices, entry);
      if (pair != null) {
         scala.b.d.S acc = (scala.b.d.S)pair._1();
         Tuple2 indexed = (Tuple2)pair._2();
         if (indexed != null) {
            String signature = (String)indexed._1();
            int index = indexed._2$mcI$sp();
            return acc.$plus(scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.M.a.ArrowAssoc(signature), scala.runtime.BoxesRunTime.boxToInteger(index)));
         }
      }

      throw new scala.MatchError(pair);
   }

   public static final scala.b.d.S addEntry(final scala.b.d.S indexBySignature, final scala.b.d.S entriesSoFar, final MethodInfo method) {
      Tuple2 pair = new Tuple2(entriesSoFar, method);
      if (pair != null) {
         scala.b.d.S acc = (scala.b.d.S)pair._1();
         MethodInfo entry = (MethodInfo)pair._2();
         int index = scala.runtime.BoxesRunTime.unboxToInt(indexBySignature.apply(Mangler.a.mangle(entry.signature(), Mangler.a.emptyPrefix())));
         return acc.$plus(scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.M.a.ArrowAssoc(scala.runtime.BoxesRunTime.boxToInteger(index)), new Tuple2(scala.runtime.BoxesRunTime.boxToInteger(index), entry.value())));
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

      if (!scala.None$.MODULE$.equals(slot)) {
         throw new scala.MatchError(slot);
      }

      return new Tuple2(new IntValue(-1), NullValue.a);
   }

   private DispatchTableBuilder() {
      INSTANCE = this;
   }
}
