package scala.j.f.a;

import java.io.Serializable;

import scala.aF;
import scala.ay;
import scala.az;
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
            .foldLeft(scala.M.a.Map().apply(ah.a),
            (scala.s & Serializable & ay) (indices, entry) -> addIndex((scala.b.d.S)indices, (aF)entry));
      scala.b.d.S entriesByIndex = (scala.b.d.S)methods.foldLeft(scala.M.a.Map().apply(ah.a),
            (scala.s & Serializable & ay) (entriesSoFar, method) -> addEntry(indexBySignature, (scala.b.d.S)entriesSoFar, (MethodInfo)method));
      HashTable table = PerfectHash.INSTANCE.build((scala.i.a.ad) (param, key) -> DispatchTableBuilder.INSTANCE.mix(param, key), entriesByIndex);
      aF keysAndValues = ((scala.b.c.B)table.slots().map((scala.q & Serializable & ay) slot -> slotEntry((scala.C)slot), ba.a.canBuildFrom()))
            .unzip(scala.M.a.e());
      if (keysAndValues != null) {
         aZ keys = (aZ)keysAndValues.a();
         aZ values = (aZ)keysAndValues.b();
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

      throw new scala.z(keysAndValues);
   }

   public static final scala.b.d.S addIndex(final scala.b.d.S indices, final aF entry) {
      aF pair = new aF(indices, entry);
      if (pair != null) {
         scala.b.d.S acc = (scala.b.d.S)pair.a();
         aF indexed = (aF)pair.b();
         if (indexed != null) {
            String signature = (String)indexed.a();
            int index = indexed.j();
            return acc.$plus(scala.T.a.a(scala.M.a.e(signature), scala.i.k.a(index)));
         }
      }

      throw new scala.z(pair);
   }

   public static final scala.b.d.S addEntry(final scala.b.d.S indexBySignature, final scala.b.d.S entriesSoFar, final MethodInfo method) {
      aF pair = new aF(entriesSoFar, method);
      if (pair != null) {
         scala.b.d.S acc = (scala.b.d.S)pair.a();
         MethodInfo entry = (MethodInfo)pair.b();
         int index = scala.i.k.e(indexBySignature.apply(Mangler.a.mangle(entry.signature(), Mangler.a.emptyPrefix())));
         return acc.$plus(scala.T.a.a(scala.M.a.e(scala.i.k.a(index)), new aF(scala.i.k.a(index), entry.value())));
      }

      throw new scala.z(pair);
   }

   // Turns a hash table slot into its key and value, using -1 for an empty slot.
   public static final aF slotEntry(final scala.C slot) {
      if (slot instanceof az) {
         aF entry = (aF)((az)slot).b();
         if (entry != null) {
            int key = entry.d();
            Value value = (Value)entry.b();
            return new aF(new IntValue(key), value);
         }
      }

      if (!scala.A.a.equals(slot)) {
         throw new scala.z(slot);
      }

      return new aF(new IntValue(-1), NullValue.a);
   }

   private DispatchTableBuilder() {
      INSTANCE = this;
   }
}
