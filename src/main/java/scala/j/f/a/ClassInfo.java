/*
 * Describes a class: its name, its optional parent, and method and field buffers that callers fill
 * in. The vtable, layout and dispatch table are built on first request and cached, each while
 * holding this object's lock. setProgramInfo must run before vtable or dispatchTable is first
 * called, because they read the signatures and the four special methods it stores. layout reads
 * the fields and the parent's cached layout, so a class's fields must be complete before layout is
 * first called on it or on any subclass.
 */
package scala.j.f.a;

import scala.collection.Seq;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;
import scala.j.e.GlobalName;

public class ClassInfo extends Info {
   private final GlobalName name;
   private final scala.Option parent;
   private final UnrolledBuffer methods = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(MethodInfo.class));
   private final UnrolledBuffer fields = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(FieldInfo.class));
   /**
    * Set only by setProgramInfo and null until then.
    */
   private Seq signatures;
   /**
    * Four entries in a fixed order, passed by position to the Vtable constructor.
    */
   private MethodInfo[] specialMethods;
   private Vtable vtable;
   private ClassLayout layout;
   private DispatchTable dispatchTable;

   public GlobalName name() {
      return this.name;
   }

   public scala.Option parent() {
      return this.parent;
   }

   public UnrolledBuffer methods() {
      return this.methods;
   }

   public UnrolledBuffer fields() {
      return this.fields;
   }

   /**
    * Builds a new ClassRef on each call; as a record it compares equal to any other ClassRef with
    * the same name.
    */
   public ClassRef ref() {
      return new ClassRef(this.name);
   }

   public synchronized Vtable vtable() {
      if (this.vtable == null) {
         // specialMethods is null until setProgramInfo runs, so calling this first fails.
         this.vtable = new Vtable(this, this.specialMethods[0], this.specialMethods[1], this.specialMethods[2], this.specialMethods[3]);
      }
      return this.vtable;
   }

   public synchronized ClassLayout layout() {
      if (this.layout == null) {
         // Built once, so fields added after the first call are not reflected in the cached
         // layout.
         this.layout = new ClassLayout(this);
      }
      return this.layout;
   }

   public synchronized DispatchTable dispatchTable() {
      if (this.dispatchTable == null) {
         // Captures the signatures present at the first call; a later setProgramInfo does not
         // rebuild the table.
         this.dispatchTable = new DispatchTable(this, this.signatures);
      }
      return this.dispatchTable;
   }

   // The program's dynamic signatures and its four special methods, which the tables need.
   public void setProgramInfo(final Seq signatures, final MethodInfo firstSpecial, final MethodInfo secondSpecial, final MethodInfo thirdSpecial, final MethodInfo fourthSpecial) {
      this.signatures = signatures;
      this.specialMethods = new MethodInfo[]{firstSpecial, secondSpecial, thirdSpecial, fourthSpecial};
   }

   public ClassInfo(final Info.Attrs attrs, final GlobalName name, final scala.Option parent) {
      super(attrs);
      this.name = name;
      this.parent = parent;
   }
}
