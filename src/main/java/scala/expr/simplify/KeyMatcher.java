package scala.expr.simplify;

import java.util.Objects;

import scala.b.aZ;
import scala.b.ba;
import scala.expr.tree.Jump;
import scala.expr.tree.SwitchCase;
import scala.expr.tree.Target;
import scala.expr.tree.Value;

public final class KeyMatcher extends scala.i.h implements scala.ay {
   private final Value key;

   public final boolean matches(Target n) {
      return n instanceof SwitchCase && Objects.equals(((SwitchCase) n).value(), this.key);
   }

   public final Object applyOrKeep(Target n, scala.q next) {
      return n instanceof SwitchCase && Objects.equals(((SwitchCase) n).value(), this.key)
         ? new Jump(((SwitchCase) n).blockIndex(), (aZ) ba.a.c_())
         : next.apply(n);
   }

   @Override
   public final boolean b_(Object o) {
      return matches((Target) o);
   }

   @Override
   public final Object a_(Object o, scala.q next) {
      return applyOrKeep((Target) o, next);
   }

   public KeyMatcher(TreeRewriter2 rewriter, Value key) {
      this.key = key;
   }
}
