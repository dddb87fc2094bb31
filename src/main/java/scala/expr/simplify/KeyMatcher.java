/*
 * Acts as a partial function over jump targets. It is defined only for a SwitchCase whose value
 * equals the stored key, and it turns that case into a plain Jump to the case's block.
 */
package scala.expr.simplify;

import java.util.Objects;

import scala.collection.Seq;
import scala.collection.Seq$;
import scala.j.e.Jump;
import scala.j.e.SwitchCase;
import scala.j.e.Target;
import scala.j.e.Value;

public final class KeyMatcher extends scala.runtime.AbstractPartialFunction implements scala.Serializable {
   private final Value key;

   public final boolean matches(Target target) {
      return target instanceof SwitchCase && Objects.equals(((SwitchCase) target).value(), this.key);
   }

   /**
    * Checks and rewrites in one call. A matching case becomes a Jump with an empty argument
    * sequence, and any other target goes to next unchanged.
    */
   public final Object applyOrKeep(Target target, scala.Function1 next) {
      return target instanceof SwitchCase && Objects.equals(((SwitchCase) target).value(), this.key)
         ? new Jump(((SwitchCase) target).blockIndex(), (Seq) Seq$.MODULE$.empty())
         : next.apply(target);
   }

   @Override
   public final boolean isDefinedAt(Object o) {
      return matches((Target) o);
   }

   @Override
   public final Object applyOrElse(Object o, scala.Function1 next) {
      return applyOrKeep((Target) o, next);
   }

   public KeyMatcher(BranchSimplifier rewriter, Value key) {
      this.key = key;
   }
}
