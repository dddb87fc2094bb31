package scala.j.f.c;

import scala.j.e.IdCounter;
import scala.j.e.Expr;
import scala.j.e.CopyExpr;
import scala.j.e.Value;

// Constant folding: an op that ConstantFolder folds becomes a copy of its value, any other op takes the default rewrite.
public class ConstantFolding implements scala.j.f.TreeTransformer {
    private IdCounter idCounter;

    public ConstantFolding() {
        scala.j.f.TreeTransformer.init(this);
    }

    @Override
    public Expr rewriteExpr(Expr value) {
        Object folded = new ConstantFolder(this).applyOrElse(value, op -> scala.j.f.TreeTransformer.super.rewriteExpr((Expr) op));
        return folded instanceof Value ? new CopyExpr((Value) folded) : (Expr) folded;
    }

    @Override
    public IdCounter getState() {
        return this.idCounter;
    }

    @Override
    public void setState(IdCounter target) {
        this.idCounter = target;
    }
}
