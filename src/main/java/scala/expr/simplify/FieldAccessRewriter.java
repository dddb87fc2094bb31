package scala.expr.simplify;

import java.io.Serializable;

import scala.b.aZ;
import scala.b.ba;
import scala.expr.passes.Pass;
import scala.j.f.a.AnalysisContext;
import scala.j.f.a.Info;
import scala.flow.build.FieldLookup;
import scala.flow.build.MethodLookup;
import scala.j.f.a.ClassInfo;
import scala.j.f.a.ClassLayout;
import scala.j.f.a.FieldInfo;
import scala.j.e.aS;
import scala.j.e.BaseRefType;
import scala.j.e.at;
import scala.j.e.bt;
import scala.j.e.bh;
import scala.j.e.bv;
import scala.j.e.FieldDecl;
import scala.j.e.aI;
import scala.j.e.aG;
import scala.j.e.cB;
import scala.j.e.cf;
import scala.j.e.RefTypeInfo;
import scala.j.e.StaticFieldDecl;
import scala.j.e.aN;
import scala.j.e.ci;
import scala.j.e.bb;
import scala.j.e.TypeDecl;
import scala.j.e.bM;
import scala.j.e.cr;

public class FieldAccessRewriter implements Pass {
   private final AnalysisContext context;
   private aG state;

   @Override
   public aZ a(aZ declarations) {
      return Pass.super.a((aZ) declarations.o(
         (scala.q & Serializable & scala.ay) declaration -> boxedKeepsDeclaration(this, (at) declaration)));
   }

   @Override
   public aG b() {
      return Pass.super.b();
   }

   @Override
   public at a(at declaration) {
      return Pass.super.a(declaration);
   }

   @Override
   public aZ b(aZ instructions) {
      return Pass.super.b(instructions);
   }

   @Override
   public bh a(bh operand) {
      return Pass.super.a(operand);
   }

   @Override
   public cr a(cr value) {
      return Pass.super.a(value);
   }

   @Override
   public bM a(bM type) {
      if (type instanceof RefTypeInfo && !type.equals(BaseRefType.INSTANCE)) {
         return cf.a;
      }

      return Pass.super.a(type);
   }

   @Override
   public bb a(bb target) {
      return Pass.super.a(target);
   }

   @Override
   public aN a(aN node) {
      aN newNode = node;
      if (node instanceof aS) {
         int id = ((aS) node).a();
         bh expr = ((aS) node).b();
         if (expr instanceof bv) {
            cr object = ((bv) expr).b();
            aI field = ((bv) expr).c();
            scala.Option found = FieldLookup.INSTANCE.lookup(field, this.context);
            if (!found.isEmpty()) {
               Info owner = (Info) ((scala.Tuple2) found.get())._1();
               FieldInfo member = (FieldInfo) ((scala.Tuple2) found.get())._2();
               // a field of a laid-out class becomes an element access at the field's index
               if (owner instanceof ClassInfo) {
                  ClassLayout layout = ((ClassInfo) owner).layout();
                  ci type = layout.structType();
                  int index = layout.indexOf(member);
                  newNode = new aS(id, new bt(type, object,
                     (aZ) ba.a.a(scala.M.a.a(new cB[]{new cB(0), new cB(index)}))));
               }
            }
         }
      }

      return Pass.super.a(newNode);
   }

   @Override
   public aG a() {
      return this.state;
   }

   @Override
   public void a(aG state) {
      this.state = state;
   }

   public static final boolean keepsDeclaration(FieldAccessRewriter rewriter, at declaration) {
      boolean result;
      if (declaration instanceof TypeDecl) {
         result = false;
      } else {
         if (declaration instanceof StaticFieldDecl) {
            aI field = ((StaticFieldDecl) declaration).field();
            scala.Option found = MethodLookup.INSTANCE.lookup(field, rewriter.context);
            if (!found.isEmpty() && ((scala.Tuple2) found.get())._1() instanceof ClassInfo) {
               return false;
            }
         }

         if (declaration instanceof FieldDecl) {
            aI field = ((FieldDecl) declaration).field();
            scala.Option found = FieldLookup.INSTANCE.lookup(field, rewriter.context);
            if (!found.isEmpty() && ((scala.Tuple2) found.get())._1() instanceof ClassInfo) {
               return false;
            }
         }

         result = true;
      }

      return result;
   }

   public FieldAccessRewriter(AnalysisContext context) {
      this.context = context;
      scala.j.f.j.b(this);
   }

   public static final Object boxedKeepsDeclaration(FieldAccessRewriter rewriter, at declaration) {
      return scala.i.k.a(keepsDeclaration(rewriter, declaration));
   }
}
