package scala.j.f.a;

import java.io.Serializable;

import scala.ay;
import scala.b.aZ;
import scala.b.bX;
import scala.b.bZ;
import scala.b.ba;
import scala.b.d.aD;
import scala.b.e.ch;
import scala.b.e.ci;
import scala.j.e.aL;
import scala.j.e.bM;
import scala.j.e.bY;
import scala.j.e.ce;
import scala.j.e.cf;
import scala.j.e.cr;

public class DispatchTable {
   private final aZ methods;
   private final bM type;
   private final cr value;

   public aZ methods() {
      return this.methods;
   }

   public bM type() {
      return this.type;
   }

   public cr value() {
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
      return ownSignatures.g(method.signature().name());
   }

   public DispatchTable(final ClassInfo owner, final aZ signatures) {
      ch dynamicMethods = (ch)owner.methods().o((scala.q & Serializable & ay) method -> boxedIsDynamic((MethodInfo)method));
      aD ownSignatures = ((bZ)dynamicMethods.b((scala.q & Serializable & ay) method -> signatureName((MethodInfo)method),
            ci.a.c(scala.h.e_2.a.a(String.class)))).aa_();
      this.methods = (aZ)((bX)((bX)owner.parent()
            .a((scala.p & Serializable & ay) () -> (aZ)ba.a.c_(),
            (scala.q & Serializable & ay) parent -> parentMethods((ClassInfo)parent)))
            .i((scala.q & Serializable & ay) method -> boxedIsRedefined(ownSignatures, (MethodInfo)method))).a((scala.b.D)dynamicMethods, ba.a.c());
      this.type = new scala.j.e.ci(aL.a, (aZ)ba.a.a(scala.M.a.a((Object[])(new ce[]{bY.a, cf.a, cf.a, cf.a}))));
      this.value = DispatchTableBuilder.INSTANCE.build(this.methods(), signatures);
   }

   public static final Object boxedIsDynamic(final MethodInfo method) {
      return scala.i.k.a(isDynamic(method));
   }

   public static final Object boxedIsRedefined(final aD ownSignatures, final MethodInfo method) {
      return scala.i.k.a(isRedefined(ownSignatures, method));
   }
}
