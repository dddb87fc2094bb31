/*
 * Describes one method for vtable building: the Info that owns it, its global name, its signature,
 * the Seq of methods it overrides and a virtual flag. Vtable, SlotOverride and OverriddenSlot read
 * these, and value() turns the name into the Value that a vtable slot holds.
 */
package scala.j.f.a;

import scala.collection.Seq;
import scala.j.e.GlobalName;
import scala.j.e.GlobalValue;
import scala.j.e.Value;

public class MethodInfo extends Info {
   private final Info owner;
   private final GlobalName name;
   private final Signature signature;
   private final Seq overrides;
   private final boolean virtual;

   public Info owner() {
      return this.owner;
   }

   public Signature signature() {
      return this.signature;
   }

   public Seq overrides() {
      return this.overrides;
   }

   public Value value() {
      // A new GlobalValue is built around the stored name on every call, and nothing is cached.
      return new GlobalValue(this.name);
   }

   public boolean isVirtual() {
      return this.virtual;
   }

   public boolean hasSlot() {
      // Both conditions must hold, so a non-virtual method has no slot, and neither does a virtual
      // one whose owner is any Info other than a ClassInfo.
      return this.isVirtual() && this.owner() instanceof ClassInfo;
   }

   public MethodInfo(final Info.Attrs attrs, final Info owner, final GlobalName name, final Signature signature, final Seq overrides, final boolean virtual) {
      super(attrs);
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.overrides = overrides;
      this.virtual = virtual;
   }
}
