package scala.expr.simplify;

import java.io.Serializable;

import scala.aF;
import scala.b.aZ;
import scala.b.ba;
import scala.expr.passes.TreeTransformer;
import scala.expr.passes.analysis.AnalysisContext;
import scala.expr.passes.analysis.ClassEntry;
import scala.flow.build.DefaultDFlow;
import scala.flow.build.DefaultEFlow;
import scala.expr.passes.analysis.LayoutFlow;
import scala.flow.build.LayoutNode;
import scala.expr.passes.analysis.MemberEntry;
import scala.expr.tree.Assign;
import scala.expr.tree.BaseRefType;
import scala.expr.tree.Declaration;
import scala.expr.tree.ElementAccess;
import scala.expr.tree.Expr;
import scala.expr.tree.FieldAccess;
import scala.expr.tree.FieldDecl;
import scala.expr.tree.FieldRef;
import scala.expr.tree.IdCounter;
import scala.expr.tree.IntValue;
import scala.expr.tree.PointerType;
import scala.expr.tree.RefTypeInfo;
import scala.expr.tree.StaticFieldDecl;
import scala.expr.tree.Stmt;
import scala.expr.tree.StructType;
import scala.expr.tree.Target;
import scala.expr.tree.TypeDecl;
import scala.expr.tree.TypeInfo;
import scala.expr.tree.Value;

public class CastRewriter implements TreeTransformer {
   private final AnalysisContext context;
   private IdCounter state;

   @Override
   public aZ rewriteBlock(aZ block) {
      return TreeTransformer.super.rewriteBlock((aZ) block.o(
         (scala.q & Serializable & scala.ay) declaration -> boxedIsCastable(this, (Declaration) declaration)));
   }

   @Override
   public IdCounter getDefaultState() {
      return TreeTransformer.super.getDefaultState();
   }

   @Override
   public Declaration rewriteAt(Declaration declaration) {
      return TreeTransformer.super.rewriteAt(declaration);
   }

   @Override
   public aZ transform(aZ block) {
      return TreeTransformer.super.transform(block);
   }

   @Override
   public Expr rewriteOperand(Expr operand) {
      return TreeTransformer.super.rewriteOperand(operand);
   }

   @Override
   public Value rewriteKind(Value kind) {
      return TreeTransformer.super.rewriteKind(kind);
   }

   @Override
   public TypeInfo rewriteFlag(TypeInfo flag) {
      if (flag instanceof RefTypeInfo && !((RefTypeInfo) flag).equals(BaseRefType.INSTANCE)) {
         return PointerType.INSTANCE;
      }

      return TreeTransformer.super.rewriteFlag(flag);
   }

   @Override
   public Target rewriteBinding(Target binding) {
      return TreeTransformer.super.rewriteBinding(binding);
   }

   @Override
   public Stmt rewriteNode(Stmt node) {
      Stmt newNode = node;
      if (node instanceof Assign) {
         int id = ((Assign) node).id();
         Expr expr = ((Assign) node).expr();
         if (expr instanceof FieldAccess) {
            Value kind = ((FieldAccess) expr).receiver();
            FieldRef idNode = ((FieldAccess) expr).field();
            scala.C found = DefaultDFlow.INSTANCE.filterNodes(idNode, this.context);
            if (!found.a()) {
               ClassEntry owner = (ClassEntry) ((aF) found.c()).a();
               MemberEntry member = (MemberEntry) ((aF) found.c()).b();
               // a field of a laid-out class becomes an element access at the field's index
               if (owner instanceof LayoutFlow) {
                  LayoutNode layout = ((LayoutFlow) owner).layout();
                  StructType type = layout.getTyped();
                  int index = layout.indexOf(member);
                  newNode = new Assign(id, new ElementAccess(type, kind,
                     (aZ) ba.a.a(scala.M.a.a((Object[]) new IntValue[]{new IntValue(0), new IntValue(index)}))));
               }
            }
         }
      }

      return TreeTransformer.super.rewriteNode(newNode);
   }

   @Override
   public IdCounter getState() {
      return this.state;
   }

   @Override
   public void setState(IdCounter state) {
      this.state = state;
   }

   public static final boolean isCastable(CastRewriter rewriter, Declaration it) {
      boolean result;
      if (it instanceof TypeDecl) {
         result = false;
      } else {
         if (it instanceof StaticFieldDecl) {
            FieldRef field = ((StaticFieldDecl) it).field();
            scala.C found = DefaultEFlow.INSTANCE.filterNodes(field, rewriter.context);
            if (!found.a() && ((aF) found.c()).a() instanceof LayoutFlow) {
               return false;
            }
         }

         if (it instanceof FieldDecl) {
            FieldRef field = ((FieldDecl) it).field();
            scala.C found = DefaultDFlow.INSTANCE.filterNodes(field, rewriter.context);
            if (!found.a() && ((aF) found.c()).a() instanceof LayoutFlow) {
               return false;
            }
         }

         result = true;
      }

      return result;
   }

   public CastRewriter(AnalysisContext context) {
      this.context = context;
      TreeTransformer.init(this);
   }

   public static final Object boxedIsCastable(CastRewriter rewriter, Declaration declaration) {
      return scala.i.k.a(isCastable(rewriter, declaration));
   }
}
