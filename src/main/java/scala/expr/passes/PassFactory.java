/*
 * Describes how passes are made: by default a factory is enabled and has no prerequisites and no
 * invalidated passes, and create builds a pass from a unit and an analysis context.
 */
package scala.expr.passes;

import scala.collection.Seq;
import scala.collection.Seq$;
import scala.expr.model.SourceUnit;
import scala.j.f.a.AnalysisContext;

public interface PassFactory extends PassInfo {
   static void init(PassFactory self) {
   }

   default boolean isEnabled() {
      return true;
   }

   default Seq prerequisites() {
      return Seq$.MODULE$.empty();
   }

   default Seq invalidates() {
      return Seq$.MODULE$.empty();
   }

   Pass create(SourceUnit unit, AnalysisContext context);
}
