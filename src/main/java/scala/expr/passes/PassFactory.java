package scala.expr.passes;

import scala.b.aZ;
import scala.b.ba;
import scala.expr.model.SourceUnit;
import scala.j.f.a.AnalysisContext;

public interface PassFactory extends PassInfo {
   static void init(PassFactory self) {
   }

   default boolean isEnabled() {
      return true;
   }

   default aZ prerequisites() {
      return ba.a.empty();
   }

   default aZ invalidates() {
      return ba.a.empty();
   }

   Pass create(SourceUnit unit, AnalysisContext context);
}
