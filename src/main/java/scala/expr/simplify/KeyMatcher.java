package scala.expr.simplify;

import java.util.Objects;

import scala.b.aZ;
import scala.b.ba;
import scala.j.e.be;
import scala.j.e.bd;
import scala.j.e.bb;
import scala.j.e.cr;

public final class KeyMatcher extends scala.i.h implements scala.ay {
   private final cr key;

   public final boolean matches(bb target) {
      return target instanceof bd && Objects.equals(((bd) target).b(), this.key);
   }

   public final Object applyOrKeep(bb target, scala.q next) {
      return target instanceof bd && Objects.equals(((bd) target).b(), this.key)
         ? new be(((bd) target).a(), (aZ) ba.a.c_())
         : next.apply(target);
   }

   @Override
   public final boolean b_(Object o) {
      return matches((bb) o);
   }

   @Override
   public final Object a_(Object o, scala.q next) {
      return applyOrKeep((bb) o, next);
   }

   public KeyMatcher(BranchSimplifier rewriter, cr key) {
      this.key = key;
   }
}
