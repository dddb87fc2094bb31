/*
 * Rewrites each assignment of a class allocation in a statement list into a call to an allocator
 * function, passing the class's reference value and its layout size and keeping the assignment's
 * id. Statements naming a class that ClassLookup cannot find, and all other statements, are copied
 * through StmtBuilder in their original order. The other TreeTransformer methods defer to the
 * interface defaults. The IdCounter state lives in a field that getState and setState read and
 * write.
 */
package scala.j.f.c;

import scala.collection.Seq;
import scala.collection.Seq$;
import scala.j.e.IdCounter;
import scala.j.e.GlobalName;
import scala.j.e.Stmt;
import scala.j.e.Assign;
import scala.j.e.TypeInfo;
import scala.j.e.Target;
import scala.j.e.NoUnwind;
import scala.j.e.Expr;
import scala.j.e.CallExpr;
import scala.j.e.ClassAllocExpr;
import scala.j.e.GlobalValue;
import scala.j.e.LongValue;
import scala.j.e.Value;

public class AllocationLowering implements scala.j.f.TreeTransformer {
    @Override
    public Seq rewriteStmts(final Seq body) {
        // The builder is seeded with getDefaultState(), which here returns the interface default.
        scala.j.e.StmtBuilder builder = new scala.j.e.StmtBuilder(this.getDefaultState());
        body.foreach(in -> {
            Stmt statement = (Stmt) in;
            if (statement instanceof Assign) {
                Assign let = (Assign) statement;
                int id = let.id();
                Expr op = let.expr();
                if (op instanceof ClassAllocExpr) {
                    ClassAllocExpr allocation = (ClassAllocExpr) op;
                    GlobalName className = allocation.className();
                    scala.Option found = scala.j.f.a.ClassLookup.INSTANCE.lookup(className, this.context);
                    // An empty lookup leaves the statement to be copied unchanged below.
                    if (!found.isEmpty()) {
                        scala.j.f.a.ClassInfo classInfo = (scala.j.f.a.ClassInfo) found.get();
                        long size = scala.j.f.a.LayoutCalculator.INSTANCE.sizeOf(classInfo.layout().structType());
                        // The comparison is strict, so a size of 8191 uses the small allocator and
                        // a size of exactly 8192 already uses the large one.
                        GlobalValue allocator = size < Allocators.INSTANCE.largeThreshold() ? Allocators.INSTANCE.smallAllocator() : Allocators.INSTANCE.largeAllocator();
                        // Returning here ends this statement's lambda, so the original assignment
                        // is not also added below.
                        return builder.addAssign(id, new CallExpr(Allocators.INSTANCE.allocatorType(), allocator, (Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Value[]{classInfo.ref().value(), new LongValue(size)})), NoUnwind.a));
                    }
                }
            }
            // anything that is not rewritten is copied unchanged
            builder.add(statement);
            // foreach takes a Function1, so the lambda has to return a value.
            return scala.runtime.BoxedUnit.UNIT;
        });

        return builder.result();
    }

    private final scala.j.f.a.AnalysisContext context;

    @Override
    public IdCounter getDefaultState() {
        return scala.j.f.TreeTransformer.super.getDefaultState();
    }

    @Override
    public Seq rewriteDeclarations(Seq body) {
        return scala.j.f.TreeTransformer.super.rewriteDeclarations(body);
    }

    @Override
    public scala.j.e.Declaration rewriteDeclaration(scala.j.e.Declaration scope) {
        return scala.j.f.TreeTransformer.super.rewriteDeclaration(scope);
    }

    @Override
    public Stmt rewriteStmt(Stmt node) {
        return scala.j.f.TreeTransformer.super.rewriteStmt(node);
    }

    @Override
    public Expr rewriteExpr(Expr op) {
        return scala.j.f.TreeTransformer.super.rewriteExpr(op);
    }

    @Override
    public Value rewriteValue(Value expr) {
        return scala.j.f.TreeTransformer.super.rewriteValue(expr);
    }

    @Override
    public TypeInfo rewriteType(TypeInfo symbol) {
        return scala.j.f.TreeTransformer.super.rewriteType(symbol);
    }

    @Override
    public Target rewriteTarget(Target member) {
        return scala.j.f.TreeTransformer.super.rewriteTarget(member);
    }

    @Override
    public IdCounter getState() {
        return this.idCounter;
    }

    @Override
    public void setState(IdCounter v) {
        this.idCounter = v;
    }

    /**
     * Holds whatever setState last stored, and no other code in this class assigns it.
     */
    private IdCounter idCounter;

    public AllocationLowering(scala.j.f.a.AnalysisContext context) {
        this.context = context;
        // context is assigned before init receives this.
        scala.j.f.TreeTransformer.init(this);
    }
}
