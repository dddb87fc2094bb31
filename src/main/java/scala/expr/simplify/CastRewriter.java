package scala.expr.simplify;

import java.io.Serializable;

import scala.b.aZ;
import scala.b.ba;
import scala.expr.passes.Pass;
import scala.j.f.a.i;
import scala.j.f.a.f_2;
import scala.flow.build.o;
import scala.flow.build.q;
import scala.j.f.a.c_2;
import scala.j.f.a.G;
import scala.j.f.a.d_2;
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

public class CastRewriter implements Pass {
   private final i context;
   private aG state;

   @Override
   public aZ a(aZ block) {
      return Pass.super.a((aZ) block.o(
         (scala.q & Serializable & scala.ay) declaration -> boxedIsCastable(this, (at) declaration)));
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
   public aZ b(aZ block) {
      return Pass.super.b(block);
   }

   @Override
   public bh a(bh operand) {
      return Pass.super.a(operand);
   }

   @Override
   public cr a(cr kind) {
      return Pass.super.a(kind);
   }

   @Override
   public bM a(bM flag) {
      if (flag instanceof RefTypeInfo && !flag.equals(BaseRefType.INSTANCE)) {
         return cf.a;
      }

      return Pass.super.a(flag);
   }

   @Override
   public bb a(bb binding) {
      return Pass.super.a(binding);
   }

   @Override
   public aN a(aN node) {
      aN newNode = node;
      if (node instanceof aS) {
         int id = ((aS) node).a();
         bh expr = ((aS) node).b();
         if (expr instanceof bv) {
            cr kind = ((bv) expr).b();
            aI idNode = ((bv) expr).c();
            scala.Option found = o.a.a(idNode, this.context);
            if (!found.isEmpty()) {
               f_2 owner = (f_2) ((scala.Tuple2) found.get())._1();
               d_2 member = (d_2) ((scala.Tuple2) found.get())._2();
               // a field of a laid-out class becomes an element access at the field's index
               if (owner instanceof c_2) {
                  G layout = ((c_2) owner).k();
                  ci type = layout.c();
                  int index = layout.a(member);
                  newNode = new aS(id, new bt(type, kind,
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

   public static final boolean isCastable(CastRewriter rewriter, at it) {
      boolean result;
      if (it instanceof TypeDecl) {
         result = false;
      } else {
         if (it instanceof StaticFieldDecl) {
            aI field = ((StaticFieldDecl) it).field();
            scala.Option found = q.a.a(field, rewriter.context);
            if (!found.isEmpty() && ((scala.Tuple2) found.get())._1() instanceof c_2) {
               return false;
            }
         }

         if (it instanceof FieldDecl) {
            aI field = ((FieldDecl) it).field();
            scala.Option found = o.a.a(field, rewriter.context);
            if (!found.isEmpty() && ((scala.Tuple2) found.get())._1() instanceof c_2) {
               return false;
            }
         }

         result = true;
      }

      return result;
   }

   public CastRewriter(i context) {
      this.context = context;
      scala.j.f.j.b(this);
   }

   public static final Object boxedIsCastable(CastRewriter rewriter, at declaration) {
      return scala.i.k.a(isCastable(rewriter, declaration));
   }
}
