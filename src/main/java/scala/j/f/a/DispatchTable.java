package scala.j.f.a;

import java.io.Serializable;

import scala.b.aZ;
import scala.b.bX;
import scala.b.bZ;
import scala.b.ba;
import scala.b.d.aD;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.NoName;
import scala.j.e.TypeInfo;
import scala.j.e.IntType;
import scala.j.e.PrimitiveType;
import scala.j.e.PointerType;
import scala.j.e.Value;

public class DispatchTable {
   private final aZ methods;
   private final TypeInfo type;
   private final Value value;

   public aZ methods() {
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

   public static final aZ parentMethods(final ClassInfo parent) {
      return parent.dispatchTable().methods();
   }

   public static final boolean isRedefined(final aD ownSignatures, final MethodInfo method) {
      return ownSignatures.contains(method.signature().name());
   }

   public DispatchTable(final ClassInfo owner, final aZ signatures) {
      ch dynamicMethods = (ch)owner.methods().filter((scala.Function1 & Serializable & scala.Serializable) method -> boxedIsDynamic((MethodInfo)method));
      aD ownSignatures = ((bZ)dynamicMethods.map((scala.Function1 & Serializable & scala.Serializable) method -> signatureName((MethodInfo)method),
            ci.a.canBuildFrom(scala.reflect.ClassTag$.MODULE$.apply(String.class)))).toSet();
      this.methods = (aZ)((bX)((bX)owner.parent()
            .fold((scala.Function0 & Serializable & scala.Serializable) () -> (aZ)ba.a.empty(),
            (scala.Function1 & Serializable & scala.Serializable) parent -> parentMethods((ClassInfo)parent)))
            .filterNot((scala.Function1 & Serializable & scala.Serializable) method -> boxedIsRedefined(ownSignatures, (MethodInfo)method))).$plus$plus((scala.b.D)dynamicMethods, ba.a.canBuildFrom());
      this.type = new scala.j.e.StructType(NoName.a, (aZ)ba.a.apply(scala.M.a.wrapRefArray((Object[])(new PrimitiveType[]{IntType.a, PointerType.a, PointerType.a, PointerType.a}))));
      this.value = DispatchTableBuilder.INSTANCE.build(this.methods(), signatures);
   }

   public static final Object boxedIsDynamic(final MethodInfo method) {
      return scala.runtime.BoxesRunTime.boxToBoolean(isDynamic(method));
   }

   public static final Object boxedIsRedefined(final aD ownSignatures, final MethodInfo method) {
      return scala.runtime.BoxesRunTime.boxToBoolean(isRedefined(ownSignatures, method));
   }
}
