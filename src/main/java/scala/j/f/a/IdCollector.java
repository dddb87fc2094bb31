/*
 * Walks a tree with the TreeTransformer defaults and records ids in an ordered buffer. It records
 * the id of every Variable value visited and the blockIndex of every Target other than NoUnwind.a.
 * DefUseBuilder creates one collector per statement, calls rewriteStmt, and reads ids(). Ids keep
 * visit order, and duplicates are kept.
 */
package scala.j.f.a;

import scala.collection.Seq;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;
import scala.j.e.IdCounter;
import scala.j.e.Stmt;
import scala.j.e.Declaration;
import scala.j.e.TypeInfo;
import scala.j.e.Target;
import scala.j.e.NoUnwind;
import scala.j.e.Expr;
import scala.j.e.Variable;
import scala.j.e.Value;

public class IdCollector implements scala.j.f.TreeTransformer {
    private final UnrolledBuffer ids;
    /**
     * State slot that TreeTransformer needs, read and written only through getState and setState.
     */
    private IdCounter idCounter;

    @Override
    public IdCounter getDefaultState() {
        return scala.j.f.TreeTransformer.super.getDefaultState();
    }

    @Override
    public Seq rewriteDeclarations(Seq origin) {
        return scala.j.f.TreeTransformer.super.rewriteDeclarations(origin);
    }

    @Override
    public Declaration rewriteDeclaration(Declaration origin) {
        return scala.j.f.TreeTransformer.super.rewriteDeclaration(origin);
    }

    @Override
    public Seq rewriteStmts(Seq origin) {
        return scala.j.f.TreeTransformer.super.rewriteStmts(origin);
    }

    @Override
    public Stmt rewriteStmt(Stmt origin) {
        return scala.j.f.TreeTransformer.super.rewriteStmt(origin);
    }

    @Override
    public Expr rewriteExpr(Expr origin) {
        return scala.j.f.TreeTransformer.super.rewriteExpr(origin);
    }

    @Override
    public TypeInfo rewriteType(TypeInfo origin) {
        return scala.j.f.TreeTransformer.super.rewriteType(origin);
    }

    @Override
    public IdCounter getState() {
        return idCounter;
    }

    @Override
    public void setState(IdCounter context) {
        this.idCounter = context;
    }

    public UnrolledBuffer ids() {
        return ids;
    }

    @Override
    public Value rewriteValue(Value origin) {
        // Only Variable values add an id; every other value adds nothing.
        if (origin instanceof Variable) {
            ids().$plus$eq(new scala.j.e.Id(((Variable) origin).id()));
        }
        return scala.j.f.TreeTransformer.super.rewriteValue(origin);
    }

    @Override
    public Target rewriteTarget(Target origin) {
        // The identity comparison excludes NoUnwind.a; every other target adds its blockIndex.
        if (origin != NoUnwind.a) {
            ids().$plus$eq(new scala.j.e.Id(origin.blockIndex()));
        }
        return scala.j.f.TreeTransformer.super.rewriteTarget(origin);
    }

    public IdCollector() {
        // The interface's init runs first, then a fresh empty buffer is made, so ids never carry
        // over between collectors.
        scala.j.f.TreeTransformer.init(this);
        ids = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(scala.j.e.Id.class));
    }
}
