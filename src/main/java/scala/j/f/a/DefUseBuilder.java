/*
 * Builds a def-use graph over a control flow graph and marks which defs are live. build first puts
 * a Def into one shared table, keyed by Id, for every block, block parameter and Assign. It then
 * links each instruction to the ids it uses, and finally walks dependencies from the entry block's
 * def, setting the live flag. Linking has to come after table creation because addDependency looks
 * ids up with apply. An Assign judged removable gets no edge from its block, so it becomes live
 * only when a live def depends on it.
 */
package scala.j.f.a;

import scala.Tuple2;
import scala.flow.build.Block;
import scala.flow.build.AnyInfoLookup;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.HashMap$;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;
import scala.j.e.GlobalName;
import scala.j.e.Stmt;
import scala.j.e.Terminator;
import scala.j.e.Assign;
import scala.j.e.aU;
import scala.j.e.bA;
import scala.j.e.bB;
import scala.j.e.Expr;
import scala.j.e.CallExpr;
import scala.j.e.GlobalValue;
import scala.j.e.Variable;
import scala.j.e.Value;

public final class DefUseBuilder {
    public static DefUseBuilder INSTANCE;

    static {
        // The constructor stores itself in INSTANCE, so INSTANCE is set as soon as the class is
        // loaded.
        new DefUseBuilder();
    }

    // Collects the ids the node refers to.
    private Seq usedIds(Stmt node) {
        // Walking the statement records every Variable id and every target block index except
        // NoUnwind.a, in visit order; duplicates stay, and each later becomes its own dependency
        // edge.
        IdCollector collector = new IdCollector();
        collector.rewriteStmt(node);
        return (Seq) collector.ids().toList();
    }

    /**
     * True when an Assign needs no edge from its block. A call to a GlobalValue, or a bA
     * expression, whose name the lookup finds in the context reports that Info's pure flag;
     * otherwise only a bB expression counts, and a non-Assign never does.
     */
    private boolean isRemovable(Stmt node, AnalysisContext context) {
        boolean isLet = false;
        Assign let = null;
        if (node instanceof Assign) {
            isLet = true;
            let = (Assign) node;
            Expr expr = let.expr();
            if (expr instanceof CallExpr) {
                Value value = ((CallExpr) expr).callee();
                if (value instanceof GlobalValue) {
                    GlobalName ref = ((GlobalValue) value).name();
                    scala.Option found = AnyInfoLookup.INSTANCE.lookup(ref, context);
                    if (!found.isEmpty()) {
                        return ((Info) found.get()).attrs().pure();
                    }
                }
            }
        }
        if (isLet) {
            Expr expr = let.expr();
            if (expr instanceof bA) {
                GlobalName ref = ((bA) expr).name();
                scala.Option found = AnyInfoLookup.INSTANCE.lookup(ref, context);
                if (!found.isEmpty()) {
                    return ((Info) found.get()).attrs().pure();
                }
            }
        }
        return isLet && let.expr() instanceof bB;
    }

    // Builds the def table of all blocks and marks the defs reachable from the entry block.
    public scala.collection.immutable.Map build(ControlFlowGraph cfg, AnalysisContext context) {
        // Both passes cover all blocks before any link is made, since an instruction may use a def
        // from a block that comes later.
        HashMap table = HashMap$.MODULE$.empty();
        Seq blocks = cfg.blocks();
        blocks.foreach(block -> {
            addDefs(table, (Block) block);
            return scala.runtime.BoxedUnit.UNIT;
        });
        blocks.foreach(block -> {
            linkInstructions(context, table, (Block) block);
            return scala.runtime.BoxedUnit.UNIT;
        });
        // Liveness flows along dependencies only, never users, so a def ends live exactly when a
        // dependency chain reaches it from the entry block's def.
        markLive((Def) table.apply(new scala.j.e.Id(cfg.entry().id())));
        return table.toMap(scala.Predef$.MODULE$.$conforms());
    }

    public static final HashMap addInstDef(HashMap table, int id) {
        return addInstDef(id, table);
    }

    /**
     * Parameter InstDefs go in first so that ids.map(table) can resolve them into the BlockDef's
     * defs; the BlockDef starts with empty dependency and user buffers.
     */
    private static final HashMap addBlockDef(int id, Seq ids, HashMap table) {
        ids.foreach(param -> addInstDef(table, ((scala.j.e.Id) param).value()));
        UnrolledBuffer dependencies = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(Def.class));
        UnrolledBuffer users = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(Def.class));
        Seq defs = (Seq) ids.map(table, Seq$.MODULE$.canBuildFrom());
        return (HashMap) table.$plus$eq(new Tuple2(new scala.j.e.Id(id), new BlockDef(id, dependencies, users, defs)));
    }

    private static final HashMap addInstDef(int id, HashMap table) {
        UnrolledBuffer dependencies = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(Def.class));
        UnrolledBuffer users = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(Def.class));
        return (HashMap) table.$plus$eq(new Tuple2(new scala.j.e.Id(id), new InstDef(id, dependencies, users)));
    }

    /**
     * Records the edge both ways: def depends on the def for id, and that def lists def as a user.
     * apply throws NoSuchElementException when id has no def.
     */
    public static final UnrolledBuffer addDependency(HashMap table, Def def, int id) {
        Def dependency = (Def) table.apply(new scala.j.e.Id(id));
        dependency.users().$plus$eq(def);
        return def.dependencies().$plus$eq(dependency);
    }

    private static final void addDependencies(int id, Seq ids, HashMap table) {
        Def caller = (Def) table.apply(new scala.j.e.Id(id));
        ids.foreach(target -> addDependency(table, caller, ((scala.j.e.Id) target).value()));
    }

    public static final void markDependencyLive(Def def) {
        markLive(def);
    }

    // Marks the def and, transitively, every def in its dependencies() list.
    private static final void markLive(Def def) {
        // Setting the flag before recursing ends the walk on cycles and on defs reached twice.
        if (!def.isLive()) {
            def.setLive(true);
            def.dependencies().foreach(next -> {
                markDependencyLive((Def) next);
                return scala.runtime.BoxedUnit.UNIT;
            });
        }
    }

    public static final int paramId(Variable param) {
        return param.id();
    }

    public static final void addDefs(HashMap table, Block block) {
        addBlockDef(block.id(), (Seq) block.params().map(param -> new scala.j.e.Id(paramId((Variable) param)), Seq$.MODULE$.canBuildFrom()), table);
        block.instructions().foreach(node -> {
            Object result;
            // Only an Assign defines a value; other instructions get no table entry.
            if (node instanceof Assign) {
                result = addInstDef(((Assign) node).id(), table);
            } else {
                result = scala.runtime.BoxedUnit.UNIT;
            }
            return result;
        });
    }

    public static final void linkInstruction(AnalysisContext context, HashMap table, Block block, Stmt node) {
        try {
            if (node instanceof Assign) {
                Assign let = (Assign) node;
                addDependencies(let.id(), DefUseBuilder.INSTANCE.usedIds(let), table);
                if (!DefUseBuilder.INSTANCE.isRemovable(let, context)) {
                    // A kept Assign becomes a dependency of its block, so it is live whenever the
                    // block is.
                    addDependencies(block.id(), (Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.genericWrapArray((Object) new scala.j.e.Id[]{new scala.j.e.Id(let.id())})), table);
                }
            } else if (node instanceof Terminator) {
                // Every id the terminator uses, target block indices included, becomes a
                // dependency of the block.
                addDependencies(block.id(), DefUseBuilder.INSTANCE.usedIds((Terminator) node), table);
            } else if (!aU.a.equals(node)) {
                throw scala.j.g.Errors.INSTANCE.unreachable();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void linkInstructions(AnalysisContext context, HashMap table, Block block) {
        block.instructions().foreach(node -> {
            linkInstruction(context, table, block, (Stmt) node);
            return scala.runtime.BoxedUnit.UNIT;
        });
    }

    private DefUseBuilder() {
        INSTANCE = this;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables leave methods that do not declare them.
        throw (T) thrown;
    }
}
