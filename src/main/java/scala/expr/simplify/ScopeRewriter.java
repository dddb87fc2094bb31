package scala.expr.simplify;

import java.io.Serializable;

import scala.b.aZ;
import scala.expr.passes.TreeTransformer;
import scala.expr.tree.Declaration;
import scala.expr.tree.Expr;
import scala.expr.tree.Id;
import scala.expr.tree.IdCounter;
import scala.expr.tree.Stmt;
import scala.expr.tree.Target;
import scala.expr.tree.TypeInfo;
import scala.expr.tree.Value;
import scala.expr.tree.Variable;

public class ScopeRewriter implements TreeTransformer {
   private final scala.b.d.S scope;
   private IdCounter state;

   @Override
   public IdCounter getDefaultState() {
      return TreeTransformer.super.getDefaultState();
   }

   @Override
   public aZ rewriteBlock(aZ block) {
      return TreeTransformer.super.rewriteBlock(block);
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
   public Stmt rewriteNode(Stmt node) {
      return TreeTransformer.super.rewriteNode(node);
   }

   @Override
   public Expr rewriteOperand(Expr operand) {
      return TreeTransformer.super.rewriteOperand(operand);
   }

   @Override
   public TypeInfo rewriteFlag(TypeInfo flag) {
      return TreeTransformer.super.rewriteFlag(flag);
   }

   @Override
   public Target rewriteBinding(Target binding) {
      return TreeTransformer.super.rewriteBinding(binding);
   }

   @Override
   public IdCounter getState() {
      return this.state;
   }

   @Override
   public void setState(IdCounter state) {
      this.state = state;
   }

   @Override
   public Value rewriteKind(Value kind) {
      if (kind instanceof Variable) {
         Variable variable = (Variable) kind;
         int id = variable.id();
         return (Value) this.scope.a(new Id(id), (scala.p & Serializable & scala.ay) () -> variable);
      } else {
         return TreeTransformer.super.rewriteKind(kind);
      }
   }

   public ScopeRewriter(scala.b.d.S scope) {
      this.scope = scope;
      TreeTransformer.init(this);
   }
}
