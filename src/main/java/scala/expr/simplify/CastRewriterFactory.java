package scala.expr.simplify;

import scala.b.aZ;
import scala.expr.model.SourceUnit;
import scala.expr.passes.Pass;
import scala.expr.passes.PassFactory;
import scala.expr.passes.PassInfo;
import scala.j.f.a.i;

public final class CastRewriterFactory implements PassFactory {
   public static CastRewriterFactory INSTANCE;

   @Override
   public boolean isEnabled() {
      return PassFactory.super.isEnabled();
   }

   @Override
   public aZ prerequisites() {
      return PassFactory.super.prerequisites();
   }

   @Override
   public aZ invalidates() {
      return PassFactory.super.invalidates();
   }

   public CastRewriter createCastRewriter(SourceUnit context, i ctxt) {
      return new CastRewriter(ctxt);
   }

   @Override
   public Pass create(SourceUnit context, i ctxt) {
      return this.createCastRewriter(context, ctxt);
   }

   private CastRewriterFactory() {
      INSTANCE = this;
      PassInfo.init(this);
      PassFactory.init(this);
   }

   static {
      new CastRewriterFactory();
   }
}
