package scala.expr.simplify;

import scala.b.aZ;
import scala.expr.model.SourceUnit;
import scala.expr.passes.Pass;
import scala.expr.passes.PassFactory;
import scala.expr.passes.PassInfo;
import scala.j.f.a.i;

public final class TreeRewriterFactory implements PassFactory {
   public static TreeRewriterFactory INSTANCE;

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

   public TreeRewriter2 createRewriter(SourceUnit context, i ctxt) {
      return new TreeRewriter2(ctxt);
   }

   @Override
   public Pass create(SourceUnit context, i ctxt) {
      return this.createRewriter(context, ctxt);
   }

   private TreeRewriterFactory() {
      INSTANCE = this;
      PassInfo.init(this);
      PassFactory.init(this);
   }

   static {
      new TreeRewriterFactory();
   }
}
