package scala.j.f.c;

import scala.j.e.Expr;
import scala.j.e.CallExpr;
import scala.j.e.ClassAllocExpr;

public final class Purity {
    public static final Purity INSTANCE = new Purity();

    // Two equal expressions may be merged unless either one calls out or allocates a new object.
    public boolean isPure(Expr op) {
        return !(op instanceof CallExpr) && !(op instanceof ClassAllocExpr);
    }
}
