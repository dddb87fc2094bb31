/*
 * Describes one class's dispatch table as an ordered method list, a struct type and the constant
 * value built from them. The constructor starts from the parent's method list and drops every
 * entry whose signature name the owner redefines with a dynamic method. It then appends the
 * owner's dynamic methods and hands the list to DispatchTableBuilder.
 */
package scala.j.f.a;

import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.Seq$;
import scala.collection.immutable.Set;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;
import scala.j.e.NoName;
import scala.j.e.TypeInfo;
import scala.j.e.IntType;
import scala.j.e.PrimitiveType;
import scala.j.e.PointerType;
import scala.j.e.Value;

public class DispatchTable {
   private final Seq methods;
   private final TypeInfo type;
   private final Value value;

   public Seq methods() {
      return this.methods;
   }

   public TypeInfo type() {
      return this.type;
   }

   public Value value() {
      return this.value;
   }

   public static final boolean isDynamic(final MethodInfo method) {
      return method.attrs().dynamic();
   }

   public static final String signatureName(final MethodInfo method) {
      return method.signature().name();
   }

   public static final Seq parentMethods(final ClassInfo parent) {
      return parent.dispatchTable().methods();
   }

   public static final boolean isRedefined(final Set ownSignatures, final MethodInfo method) {
      return ownSignatures.contains(method.signature().name());
   }

   public DispatchTable(final ClassInfo owner, final Seq signatures) {
      // Only methods whose attrs mark them dynamic enter the table; the owner's other methods are
      // left out.
      UnrolledBuffer dynamicMethods = (UnrolledBuffer)owner.methods().filter(method -> boxedIsDynamic((MethodInfo)method));
      Set ownSignatures = ((TraversableOnce)dynamicMethods.map(method -> signatureName((MethodInfo)method),
            UnrolledBuffer$.MODULE$.canBuildFrom(scala.reflect.ClassTag$.MODULE$.apply(String.class)))).toSet();
      // Without a parent the list starts empty. Inherited methods keep the parent's order and the
      // owner's come last, so parent [f, g] with owner dynamic [g', h] gives [f, g', h].
      this.methods = (Seq)((TraversableLike)((TraversableLike)owner.parent()
            .fold(() -> (Seq)Seq$.MODULE$.empty(),
            parent -> parentMethods((ClassInfo)parent)))
            .filterNot(method -> boxedIsRedefined(ownSignatures, (MethodInfo)method))).$plus$plus((scala.collection.GenTraversableOnce)dynamicMethods, Seq$.MODULE$.canBuildFrom());
      // Four fields, IntType.a then three PointerType.a, matching the count and three pointer
      // fields that DispatchTableBuilder puts in the value.
      this.type = new scala.j.e.StructType(NoName.a, (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new PrimitiveType[]{IntType.a, PointerType.a, PointerType.a, PointerType.a})));
      this.value = DispatchTableBuilder.INSTANCE.build(this.methods(), signatures);
   }

   public static final Object boxedIsDynamic(final MethodInfo method) {
      return scala.runtime.BoxesRunTime.boxToBoolean(isDynamic(method));
   }

   public static final Object boxedIsRedefined(final Set ownSignatures, final MethodInfo method) {
      return scala.runtime.BoxesRunTime.boxToBoolean(isRedefined(ownSignatures, method));
   }
}
