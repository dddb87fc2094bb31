/*
 * Lowers class field accesses and reference types. rewriteDeclarations first drops type
 * declarations and the field declarations that lookups tie to a ClassInfo, then applies the
 * default rewriting. rewriteStmt turns an Assign of a FieldAccess on a class field into an
 * ElementAccess on the class's struct layout, and rewriteType maps reference types to
 * PointerType.a. Lookups go through FieldLookup and MethodLookup with the stored AnalysisContext.
 */
package scala.expr.simplify;

import scala.collection.Seq;
import scala.collection.Seq$;
import scala.expr.passes.Pass;
import scala.j.f.a.AnalysisContext;
import scala.j.f.a.Info;
import scala.flow.build.FieldLookup;
import scala.flow.build.MethodLookup;
import scala.j.f.a.ClassInfo;
import scala.j.f.a.ClassLayout;
import scala.j.f.a.FieldInfo;
import scala.j.e.Assign;
import scala.j.e.BaseRefType;
import scala.j.e.Declaration;
import scala.j.e.ElementAccess;
import scala.j.e.Expr;
import scala.j.e.FieldAccess;
import scala.j.e.FieldDecl;
import scala.j.e.GlobalName;
import scala.j.e.IdCounter;
import scala.j.e.IntValue;
import scala.j.e.PointerType;
import scala.j.e.RefTypeInfo;
import scala.j.e.StaticFieldDecl;
import scala.j.e.Stmt;
import scala.j.e.StructType;
import scala.j.e.Target;
import scala.j.e.TypeDecl;
import scala.j.e.TypeInfo;
import scala.j.e.Value;

public class FieldAccessRewriter implements Pass {
   private final AnalysisContext context;
   private IdCounter state;

   /**
    * Filtering happens first, so the default rewriting only visits declarations that
    * keepsDeclaration accepts.
    */
   @Override
   public Seq rewriteDeclarations(Seq declarations) {
      return Pass.super.rewriteDeclarations((Seq) declarations.filter(
         declaration -> boxedKeepsDeclaration(this, (Declaration) declaration)));
   }

   @Override
   public IdCounter getDefaultState() {
      return Pass.super.getDefaultState();
   }

   @Override
   public Declaration rewriteDeclaration(Declaration declaration) {
      return Pass.super.rewriteDeclaration(declaration);
   }

   @Override
   public Seq rewriteStmts(Seq instructions) {
      return Pass.super.rewriteStmts(instructions);
   }

   @Override
   public Expr rewriteExpr(Expr operand) {
      return Pass.super.rewriteExpr(operand);
   }

   @Override
   public Value rewriteValue(Value value) {
      return Pass.super.rewriteValue(value);
   }

   @Override
   public TypeInfo rewriteType(TypeInfo type) {
      // Every RefTypeInfo except one equal to BaseRefType.INSTANCE becomes PointerType.a without
      // further rewriting; that instance and all non-reference types fall through to the default.
      if (type instanceof RefTypeInfo && !type.equals(BaseRefType.INSTANCE)) {
         return PointerType.a;
      }

      return Pass.super.rewriteType(type);
   }

   @Override
   public Target rewriteTarget(Target target) {
      return Pass.super.rewriteTarget(target);
   }

   /**
    * Only an Assign whose expression is a FieldAccess can change here; when the lookup finds no
    * field or the owner is not a ClassInfo, the node stays as it was.
    */
   @Override
   public Stmt rewriteStmt(Stmt node) {
      Stmt newNode = node;
      if (node instanceof Assign) {
         int id = ((Assign) node).id();
         Expr expr = ((Assign) node).expr();
         if (expr instanceof FieldAccess) {
            Value object = ((FieldAccess) expr).receiver();
            GlobalName field = ((FieldAccess) expr).field();
            scala.Option found = FieldLookup.INSTANCE.lookup(field, this.context);
            if (!found.isEmpty()) {
               Info owner = (Info) ((scala.Tuple2) found.get())._1();
               FieldInfo member = (FieldInfo) ((scala.Tuple2) found.get())._2();
               // a field of a laid-out class becomes an element access at the field's index
               if (owner instanceof ClassInfo) {
                  ClassLayout layout = ((ClassInfo) owner).layout();
                  StructType type = layout.structType();
                  int index = layout.indexOf(member);
                  // Keeps the Assign id and receiver and indexes the layout's struct with [0,
                  // index]; e.g. a member at layout index 2 gives IntValue(0), IntValue(2).
                  newNode = new Assign(id, new ElementAccess(type, object,
                     (Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new IntValue[]{new IntValue(0), new IntValue(index)}))));
               }
            }
         }
      }

      // Rewritten and untouched nodes both go through the default rewriteStmt afterwards.
      return Pass.super.rewriteStmt(newNode);
   }

   @Override
   public IdCounter getState() {
      return this.state;
   }

   @Override
   public void setState(IdCounter state) {
      this.state = state;
   }

   /**
    * Decides which declarations survive. Every TypeDecl is dropped; a StaticFieldDecl is dropped
    * when MethodLookup finds an entry whose owner is a ClassInfo. A FieldDecl is dropped when
    * FieldLookup finds a field owned by a ClassInfo, and everything else is kept.
    */
   public static final boolean keepsDeclaration(FieldAccessRewriter rewriter, Declaration declaration) {
      boolean result;
      if (declaration instanceof TypeDecl) {
         result = false;
      } else {
         if (declaration instanceof StaticFieldDecl) {
            GlobalName field = ((StaticFieldDecl) declaration).field();
            scala.Option found = MethodLookup.INSTANCE.lookup(field, rewriter.context);
            // found.get()._1() is the owner that MethodMatcher paired with the info.
            if (!found.isEmpty() && ((scala.Tuple2) found.get())._1() instanceof ClassInfo) {
               return false;
            }
         }

         if (declaration instanceof FieldDecl) {
            GlobalName field = ((FieldDecl) declaration).field();
            scala.Option found = FieldLookup.INSTANCE.lookup(field, rewriter.context);
            if (!found.isEmpty() && ((scala.Tuple2) found.get())._1() instanceof ClassInfo) {
               return false;
            }
         }

         result = true;
      }

      return result;
   }

   /**
    * The context is stored before TreeTransformer.init runs with this instance.
    */
   public FieldAccessRewriter(AnalysisContext context) {
      this.context = context;
      scala.j.f.TreeTransformer.init(this);
   }

   /**
    * Boxed form for the Scala filter predicate in rewriteDeclarations.
    */
   public static final Object boxedKeepsDeclaration(FieldAccessRewriter rewriter, Declaration declaration) {
      return scala.runtime.BoxesRunTime.boxToBoolean(keepsDeclaration(rewriter, declaration));
   }
}
