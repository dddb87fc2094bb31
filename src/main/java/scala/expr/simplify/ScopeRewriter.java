package scala.expr.simplify;

import java.io.Serializable;

import scala.b.aZ;
import scala.j.e.at;
import scala.j.e.bh;
import scala.j.e.aG;
import scala.j.e.aN;
import scala.j.e.bb;
import scala.j.e.bM;
import scala.j.e.cr;
import scala.j.e.cD;

public class ScopeRewriter implements scala.j.f.j {
   private final scala.b.d.S scope;
   private aG state;

   @Override
   public aG b() {
      return scala.j.f.j.super.b();
   }

   @Override
   public aZ a(aZ declarations) {
      return scala.j.f.j.super.a(declarations);
   }

   @Override
   public at a(at declaration) {
      return scala.j.f.j.super.a(declaration);
   }

   @Override
   public aZ b(aZ instructions) {
      return scala.j.f.j.super.b(instructions);
   }

   @Override
   public aN a(aN node) {
      return scala.j.f.j.super.a(node);
   }

   @Override
   public bh a(bh operand) {
      return scala.j.f.j.super.a(operand);
   }

   @Override
   public bM a(bM type) {
      return scala.j.f.j.super.a(type);
   }

   @Override
   public bb a(bb target) {
      return scala.j.f.j.super.a(target);
   }

   @Override
   public aG a() {
      return this.state;
   }

   @Override
   public void a(aG state) {
      this.state = state;
   }

   @Override
   public cr a(cr value) {
      if (value instanceof cD) {
         cD variable = (cD) value;
         int id = variable.b();
         return (cr) this.scope.a(new scala.j.e.aZ(id), (scala.p & Serializable & scala.ay) () -> variable);
      } else {
         return scala.j.f.j.super.a(value);
      }
   }

   public ScopeRewriter(scala.b.d.S scope) {
      this.scope = scope;
      scala.j.f.j.b(this);
   }
}
