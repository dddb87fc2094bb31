/*
 * Creates FieldAccessRewriter passes and keeps one shared factory in INSTANCE; isEnabled,
 * prerequisites and invalidates keep the PassFactory defaults, and create ignores the source unit.
 */
package scala.expr.simplify;

import scala.collection.Seq;
import scala.expr.model.SourceUnit;
import scala.expr.passes.Pass;
import scala.expr.passes.PassFactory;
import scala.expr.passes.PassInfo;
import scala.j.f.a.AnalysisContext;

public final class FieldAccessRewriterFactory implements PassFactory {
   public static FieldAccessRewriterFactory INSTANCE;

   @Override
   public boolean isEnabled() {
      return PassFactory.super.isEnabled();
   }

   @Override
   public Seq prerequisites() {
      return PassFactory.super.prerequisites();
   }

   @Override
   public Seq invalidates() {
      return PassFactory.super.invalidates();
   }

   public FieldAccessRewriter createFieldAccessRewriter(SourceUnit unit, AnalysisContext context) {
      return new FieldAccessRewriter(context);
   }

   @Override
   public Pass create(SourceUnit unit, AnalysisContext context) {
      return this.createFieldAccessRewriter(unit, context);
   }

   private FieldAccessRewriterFactory() {
      INSTANCE = this;
      PassInfo.init(this);
      PassFactory.init(this);
   }

   static {
      // Class initialization builds the instance; the private constructor stores it in INSTANCE
      // before running the PassInfo and PassFactory init hooks.
      new FieldAccessRewriterFactory();
   }
}
