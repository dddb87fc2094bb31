/*
 * Walks a program tree using the TreeTransformer defaults and replaces each Variable whose id is a
 * key of the scope map with the value mapped to it. Variables that are not in the map stay as they
 * are. Every other hook forwards to the interface default, so substitution happens wherever those
 * defaults call rewriteValue.
 */
package scala.expr.simplify;

import scala.collection.Seq;
import scala.j.e.Declaration;
import scala.j.e.Expr;
import scala.j.e.IdCounter;
import scala.j.e.Stmt;
import scala.j.e.Target;
import scala.j.e.TypeInfo;
import scala.j.e.Value;
import scala.j.e.Variable;

public class ScopeRewriter implements scala.j.f.TreeTransformer {
   private final scala.collection.immutable.Map scope;
   /**
    * Not assigned in the constructor; it holds whatever setState last stored.
    */
   private IdCounter state;

   @Override
   public IdCounter getDefaultState() {
      return scala.j.f.TreeTransformer.super.getDefaultState();
   }

   @Override
   public Seq rewriteDeclarations(Seq declarations) {
      return scala.j.f.TreeTransformer.super.rewriteDeclarations(declarations);
   }

   @Override
   public Declaration rewriteDeclaration(Declaration declaration) {
      return scala.j.f.TreeTransformer.super.rewriteDeclaration(declaration);
   }

   @Override
   public Seq rewriteStmts(Seq instructions) {
      return scala.j.f.TreeTransformer.super.rewriteStmts(instructions);
   }

   @Override
   public Stmt rewriteStmt(Stmt node) {
      return scala.j.f.TreeTransformer.super.rewriteStmt(node);
   }

   @Override
   public Expr rewriteExpr(Expr operand) {
      return scala.j.f.TreeTransformer.super.rewriteExpr(operand);
   }

   @Override
   public TypeInfo rewriteType(TypeInfo type) {
      return scala.j.f.TreeTransformer.super.rewriteType(type);
   }

   @Override
   public Target rewriteTarget(Target target) {
      return scala.j.f.TreeTransformer.super.rewriteTarget(target);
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
   public Value rewriteValue(Value value) {
      if (value instanceof Variable) {
         Variable variable = (Variable) value;
         // Builds a fresh Id from the variable's id as the lookup key, so the map's keys must be
         // Id values that are equal by value. On a miss, the original variable is returned.
         return (Value) this.scope.getOrElse(new scala.j.e.Id(variable.id()), () -> variable);
      } else {
         return scala.j.f.TreeTransformer.super.rewriteValue(value);
      }
   }

   public ScopeRewriter(scala.collection.immutable.Map scope) {
      this.scope = scope;
      // Lets the TreeTransformer interface set up this instance once the scope field is assigned.
      scala.j.f.TreeTransformer.init(this);
   }
}
