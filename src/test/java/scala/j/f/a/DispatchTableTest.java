/*
 * Checks dispatch tables built for Hierarchy's classes: which dynamic methods each holds, the
 * struct type of an entry count followed by three pointers, and lookup of a method by signature.
 * find repeats a two-step hashed lookup. Mixing the signature key with 0 picks a parameter from
 * array 1. Mixing with that parameter picks a slot in array 2, which must hold the key. The same
 * slot in array 3 holds the method.
 */
package scala.j.f.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.collection.Seq;
import scala.j.e.NoName;
import scala.j.e.IntType;
import scala.j.e.IntValue;
import scala.j.e.NullValue;
import scala.j.e.StructValue;
import scala.j.e.PointerType;
import scala.j.e.StructType;
import scala.j.e.ArrayValue;
import scala.j.e.Value;
import scala.j.e.ConstPointer;

public class DispatchTableTest {
   private final Hierarchy h = new Hierarchy();

   @Test
   public void childTableFindsEachDynamicMethodBySignature() {
      DispatchTable table = h.child.dispatchTable();
      // Parent's table holds only run, its one DYNAMIC method; Child's holds childRun in place of
      // run, plus go.
      assertEquals(scala.Predef$.MODULE$.wrapRefArray(new Object[]{h.run}), h.parent.dispatchTable().methods());
      assertEquals(scala.Predef$.MODULE$.wrapRefArray(new Object[]{h.childRun, h.go}), table.methods());
      assertEquals(new StructType(NoName.a, scala.Predef$.MODULE$.wrapRefArray(new Object[]{IntType.a, PointerType.a, PointerType.a, PointerType.a})), table.type());
      StructValue value = (StructValue) table.value();
      // Element 0 holds the entry count, 2 for Child.
      assertEquals(new IntValue(2), value.values().apply(0));
      assertEquals(h.childRun.value(), this.find(value, "run"));
      assertEquals(h.go.value(), this.find(value, "go"));
   }

   @Test
   public void classWithoutDynamicMethodsGetsEmptyTable() {
      // Big has no dynamic methods, so the count is 0 and all three pointers are null.
      assertEquals(new StructValue(NoName.a, scala.Predef$.MODULE$.wrapRefArray(new Object[]{new IntValue(0), NullValue.a, NullValue.a, NullValue.a})), h.big.dispatchTable().value());
   }

   private Value find(final StructValue table, final String name) {
      // The key is the signature's position in h.signatures: run gives 1 and go gives 2.
      int key = h.signatures.indexOf(Hierarchy.sig(name));
      Seq params = this.array(table, 1);
      Seq keys = this.array(table, 2);
      // floorMod keeps the index within 0 to size minus 1 even when mix returns a negative number.
      int param = ((IntValue) params.apply(Math.floorMod(DispatchTableBuilder.INSTANCE.mix(0, key), params.size()))).value();
      int slot = Math.floorMod(DispatchTableBuilder.INSTANCE.mix(param, key), keys.size());
      assertEquals(new IntValue(key), keys.apply(slot));
      return (Value) this.array(table, 3).apply(slot);
   }

   private Seq array(final StructValue table, final int index) {
      return ((ArrayValue) ((ConstPointer) table.values().apply(index)).value()).values();
   }
}
