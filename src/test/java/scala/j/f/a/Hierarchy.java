/*
 * Builds a fixed class model shared by the analysis tests. Each info is registered under its
 * TopLevelName in an insertion-ordered map, and fields and methods are also appended to their
 * owning class's lists. Field initializers run top to bottom, so each entry can refer to owners
 * and overridden methods declared above it, and context is created last, after every register
 * call. The constructor then gives every class the shared signature list and the four special
 * methods.
 */
package scala.j.f.a;

import java.util.LinkedHashMap;
import java.util.Map;

import scala.Some;
import scala.collection.Seq;
import scala.j.e.Mangler;
import scala.j.e.TopLevelName;
import scala.j.e.TypeInfo;
import scala.j.e.ArrayType;
import scala.j.e.ByteType;
import scala.j.e.IntType;
import scala.j.e.PointerType;

// Parent: fields count, next; methods m1..m4 (the special ones) and run. Child: field extra; overrides m1, m2, m4
// and run, adds go (which overrides a trait's go) and the non-virtual helper. Big: 8192 bytes.
public final class Hierarchy {
   /**
    * The second flag is the one DYNAMIC sets; only run, childRun and go carry it, and the
    * dispatch-table tests rely on that.
    */
   static final Info.Attrs PLAIN = new Info.Attrs(false, false);
   static final Info.Attrs DYNAMIC = new Info.Attrs(false, true);
   /**
    * Insertion order is kept, so names appear in declaration order.
    */
   public final Map<Object, Object> names = new LinkedHashMap<>();
   public final ClassInfo parent = this.register("Parent", new ClassInfo(PLAIN, new TopLevelName("Parent"), scala.None$.MODULE$));
   public final ClassInfo child = this.register("Child", new ClassInfo(PLAIN, new TopLevelName("Child"), new Some(this.parent)));
   public final ClassInfo big = this.register("Big", new ClassInfo(PLAIN, new TopLevelName("Big"), scala.None$.MODULE$));
   public final TraitInfo trait = this.register("Trait", new TraitInfo(PLAIN));
   public final Info global = this.register("Global", new scala.flow.build.j(PLAIN));
   public final FieldInfo count = this.field(this.parent, "Parent.count", IntType.a);
   public final FieldInfo next = this.field(this.parent, "Parent.next", PointerType.a);
   public final FieldInfo extra = this.field(this.child, "Child.extra", IntType.a);
   /**
    * 8184 bytes plus the 8-byte header pointer make up Big's 8192.
    */
   public final FieldInfo data = this.field(this.big, "Big.data", new ArrayType(ByteType.a, 8184));
   public final MethodInfo m1 = this.method(this.parent, "Parent.m1", PLAIN, true);
   public final MethodInfo m2 = this.method(this.parent, "Parent.m2", PLAIN, true);
   public final MethodInfo m3 = this.method(this.parent, "Parent.m3", PLAIN, true);
   public final MethodInfo m4 = this.method(this.parent, "Parent.m4", PLAIN, true);
   public final MethodInfo run = this.method(this.parent, "Parent.run", DYNAMIC, true);
   public final MethodInfo traitGo = this.method(this.trait, "Trait.go", PLAIN, true);
   public final MethodInfo childM1 = this.method(this.child, "Child.m1", PLAIN, true, this.m1);
   public final MethodInfo childM2 = this.method(this.child, "Child.m2", PLAIN, true, this.m2);
   public final MethodInfo childM4 = this.method(this.child, "Child.m4", PLAIN, true, this.m4);
   public final MethodInfo childRun = this.method(this.child, "Child.run", DYNAMIC, true, this.run);
   public final MethodInfo go = this.method(this.child, "Child.go", DYNAMIC, true, this.traitGo);
   public final MethodInfo helper = this.method(this.child, "Child.helper", PLAIN, false);
   /**
    * Order fixes the dispatch keys: other 0, run 1, go 2; "other" matches no method.
    */
   public final Seq signatures = scala.Predef$.MODULE$.wrapRefArray(new Object[]{sig("other"), sig("run"), sig("go")});
   /**
    * Declared last, so the Scala map copy includes every registered name.
    */
   public final AnalysisContext context = new AnalysisContext(scala.collection.JavaConverters$.MODULE$.mapAsScalaMapConverter(this.names).asScala().toMap(scala.Predef$.MODULE$.$conforms()));

   public Hierarchy() {
      // Runs after all field initializers, so every class, method and the signature list exists.
      for (ClassInfo cls : new ClassInfo[]{this.parent, this.child, this.big}) {
         cls.setProgramInfo(this.signatures, this.m1, this.m2, this.m3, this.m4);
      }
   }

   /**
    * Mangles just the method name with an empty prefix; DispatchTableTest calls it too, to find
    * keys in signatures.
    */
   public static String sig(final String name) {
      return Mangler.a.mangle(new Signature(name), Mangler.a.emptyPrefix());
   }

   private <T> T register(final String name, final T info) {
      this.names.put(new TopLevelName(name), info);
      return info;
   }

   private FieldInfo field(final ClassInfo owner, final String name, final TypeInfo type) {
      FieldInfo field = this.register(name, new FieldInfo(PLAIN, owner, type));
      owner.fields().$plus$eq(field);
      return field;
   }

   private MethodInfo method(final Info owner, final String name, final Info.Attrs attrs, final boolean virtual, final MethodInfo... overrides) {
      // Takes the part after the dot, so "Child.run" and "Parent.run" share the signature "run"; a
      // name without a dot gives indexOf -1 and keeps the whole name.
      Signature signature = new Signature(name.substring(name.indexOf('.') + 1));
      MethodInfo method = this.register(name, new MethodInfo(attrs, owner, new TopLevelName(name), signature, scala.Predef$.MODULE$.wrapRefArray((Object[]) overrides), virtual));
      // Methods of the trait are registered by name but are not added to any class's method list.
      if (owner instanceof ClassInfo) {
         ((ClassInfo) owner).methods().$plus$eq(method);
      }
      return method;
   }
}
