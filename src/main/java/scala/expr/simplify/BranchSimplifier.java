/*
 * Simplifies the terminator of each basic block in a statement list. rewriteStmts builds a control
 * flow graph and a def-use map and bundles them in a MethodInfo. For each block it emits the label
 * and body, then the result of applying rewriteStep to the last statement until it stops changing.
 * rewriteStep turns branches on TrueConst or FalseConst, empty switches and switches on constant
 * selectors into Gotos, and inlines a jump to a block that holds only a Return when its parameters
 * allow. It re-targets branches and switches through threadTarget and threadCaseTarget, which call
 * rewriteStep again; simplify merges two-way jumps to one block.
 */
package scala.expr.simplify;

import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.Seq$;
import scala.expr.passes.Pass;
import scala.j.f.a.AnalysisContext;
import scala.flow.build.Block;
import scala.j.f.a.Def;
import scala.j.f.a.ControlFlowGraph;
import scala.j.f.a.ControlFlowGraphBuilder;
import scala.j.f.a.DefUseBuilder;
import scala.j.e.Assign;
import scala.j.e.BooleanValue;
import scala.j.e.Branch;
import scala.j.e.ByteValue;
import scala.j.e.CharValue;
import scala.j.e.ConditionalExpr;
import scala.j.e.Declaration;
import scala.j.e.Expr;
import scala.j.e.FalseConst;
import scala.j.e.Goto;
import scala.j.e.IdCounter;
import scala.j.e.IntValue;
import scala.j.e.Jump;
import scala.j.e.LongValue;
import scala.j.e.Label;
import scala.j.e.Return;
import scala.j.e.ShortValue;
import scala.j.e.Stmt;
import scala.j.e.Switch;
import scala.j.e.SwitchCase;
import scala.j.e.Target;
import scala.j.e.TrueConst;
import scala.j.e.TypeInfo;
import scala.j.e.Value;
import scala.j.e.Variable;

public class BranchSimplifier implements Pass {
   /**
    * Analysis context handed to DefUseBuilder when rewriteStmts builds the def-use map.
    */
   private final AnalysisContext context;
   /**
    * Id counter held for the Pass interface; within this class it is read and written only through
    * getState and setState.
    */
   private IdCounter state;

   /**
    * This hook and the rewrite hooks below up to rewriteTarget defer to the Pass defaults;
    * makeSelect draws its fresh ids from getDefaultState.
    */
   @Override
   public IdCounter getDefaultState() {
      return Pass.super.getDefaultState();
   }

   @Override
   public Seq rewriteDeclarations(Seq declarations) {
      return Pass.super.rewriteDeclarations(declarations);
   }

   @Override
   public Declaration rewriteDeclaration(Declaration declaration) {
      return Pass.super.rewriteDeclaration(declaration);
   }

   @Override
   public Stmt rewriteStmt(Stmt node) {
      return Pass.super.rewriteStmt(node);
   }

   @Override
   public Expr rewriteExpr(Expr operand) {
      return Pass.super.rewriteExpr(operand);
   }

   @Override
   public Value rewriteValue(Value value) {
      return Pass.super.rewriteValue(value);
   }

   @Override
   public TypeInfo rewriteType(TypeInfo type) {
      return Pass.super.rewriteType(type);
   }

   @Override
   public Target rewriteTarget(Target target) {
      return Pass.super.rewriteTarget(target);
   }

   @Override
   public IdCounter getState() {
      return this.state;
   }

   @Override
   public void setState(IdCounter state) {
      this.state = state;
   }

   /**
    * Rewrites a whole statement list block by block. The graph and def-use map are computed once
    * from the input and shared through one MethodInfo by every rewriteStep call, so inlining and
    * parameter checks see the blocks as they were before any rewriting.
    */
   @Override
   public Seq rewriteStmts(Seq instructions) {
      ControlFlowGraph graph = ControlFlowGraphBuilder.INSTANCE.build(instructions);
      scala.collection.immutable.Map definitions = DefUseBuilder.INSTANCE.build(graph, this.context);
      MethodInfo method = new MethodInfo(graph, definitions);
      // Blocks come out in the order graph.blocks() yields them, each expanded by expandBlock.
      return (Seq) graph.blocks()
         .flatMap(block -> expandBlock(this, method, (Block) block), Seq$.MODULE$.canBuildFrom());
   }

   /**
    * Repeats rewriteStep on a terminator until a step ends in a statement equal to the one it was
    * given. Each step may put Assigns before its final statement; these are kept in order, and the
    * result is all of them followed by the last terminator. Every rewriteStep path ends in
    * simplify, which returns at least one statement, so result.last() is always defined.
    */
   private Seq applyUntilFixpoint(Stmt node, MethodInfo method) {
      Seq current = (Seq) Seq$.MODULE$.empty();
      Stmt last = node;
      boolean changed = true;

      while (changed) {
         Seq result = this.rewriteStep(last, method);
         Stmt next = (Stmt) result.last();
         // Null-aware equality: the loop runs again only if the step's final statement differs
         // from its input.
         changed = next == null ? last != null : !next.equals(last);
         // Everything but the final statement of this step is appended; the final statement
         // becomes the next input.
         current = (Seq) current.$plus$plus((scala.collection.GenTraversableOnce) result.dropRight(1), Seq$.MODULE$.canBuildFrom());
         last = next;
      }

      return (Seq) current.$colon$plus(last, Seq$.MODULE$.canBuildFrom());
   }

   /**
    * Performs one rewrite of a single statement and returns it through simplify, so the last
    * element is the resulting statement and any earlier ones are Assigns. Cases are tried in
    * order: Goto to a Jump, Branch on TrueConst, Branch on FalseConst, any other Branch, Switch
    * with no cases, Switch on a constant, any other Switch; everything else passes through
    * unchanged.
    */
   private Seq rewriteStep(Stmt current, MethodInfo method) {
      boolean isBranch = false;
      Branch branch = null;
      boolean isSwitch = false;
      Switch sw = null;
      Target target;
      Stmt result;
      if (current instanceof Goto && (target = ((Goto) current).target()) instanceof Jump) {
         Jump jump = (Jump) target;
         int idx = jump.blockIndex();
         Seq args = jump.arguments();
         // The block index is resolved in the graph built by rewriteStmts, so the target's
         // contents are those from before rewriting.
         Block block = (Block) method.getControlFlowGraph().blocksById().apply(new scala.j.e.Id(idx));
         Seq instructions = block.instructions();
         // unapplySeq with lengthCompare(1) == 0 checks that the target block holds exactly one
         // statement.
         scala.Some matched = Seq$.MODULE$.unapplySeq(instructions);
         Stmt single;
         Stmt inlined;
         // a target block made of a single return is inlined with its parameters bound to the jump arguments
         if (!matched.isEmpty() && matched.get() != null && ((scala.collection.SeqLike) matched.get()).lengthCompare(1) == 0
               && (single = (Stmt) ((scala.collection.SeqLike) matched.get()).apply(0)) instanceof Return) {
            Return ret = (Return) single;
            // Each block parameter becomes its Id so it can key both the def-use map and the
            // substitution map.
            Seq params = (Seq) block.params()
               .map(param -> boxedIdOf((Variable) param), Seq$.MODULE$.canBuildFrom());
            Stmt replaced;
            // Inlining is allowed only when usedOnlyInBlock holds for every parameter of this
            // block; with no parameters forall is vacuously true and the Return is rewritten with
            // an empty map.
            if (params.forall(id -> scala.runtime.BoxesRunTime.boxToBoolean(usedOnlyInBlock(method, idx, ((scala.j.e.Id) id).value())))) {
               // Pairs parameters with jump arguments by position, e.g. params [p1, p2] and
               // arguments [a, b] give {p1 -> a, p2 -> b}, which ScopeRewriter applies to the
               // Return.
               scala.collection.immutable.Map scope = ((TraversableOnce) params.zip((scala.collection.GenIterable) args, Seq$.MODULE$.canBuildFrom())).toMap(scala.Predef$.MODULE$.$conforms());
               replaced = new ScopeRewriter(scope).rewriteStmt(ret);
            } else {
               // The Goto is kept as it is, so this step reports no change to applyUntilFixpoint.
               replaced = current;
            }
            inlined = replaced;
         } else {
            inlined = current;
         }
         result = inlined;
      } else {
         if (current instanceof Branch) {
            isBranch = true;
            branch = (Branch) current;
            Value condition = branch.condition();
            Target ifTrue = branch.thenTarget();
            // A branch on TrueConst.a becomes a Goto to its then target and returns at once,
            // skipping target threading and the FalseConst check.
            if (TrueConst.a.equals(condition)) {
               result = new Goto(ifTrue);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            Value condition = branch.condition();
            Target ifFalse = branch.elseTarget();
            // A branch on FalseConst.a likewise becomes a Goto to its else target.
            if (FalseConst.a.equals(condition)) {
               result = new Goto(ifFalse);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            Value condition = branch.condition();
            Target ifTrue = branch.thenTarget();
            Target ifFalse = branch.elseTarget();
            // Any other branch keeps its condition and has each target replaced by threadTarget's
            // result; simplify below may still merge the two.
            result = new Branch(condition, this.threadTarget(ifTrue, method), this.threadTarget(ifFalse, method));
         } else {
            if (current instanceof Switch) {
               isSwitch = true;
               sw = (Switch) current;
               Target defaultTarget = sw.defaultTarget();
               Seq cases = sw.cases();
               scala.Some matched = Seq$.MODULE$.unapplySeq(cases);
               // A switch with an empty case list can only reach its default target.
               if (!matched.isEmpty() && matched.get() != null && ((scala.collection.SeqLike) matched.get()).lengthCompare(0) == 0) {
                  result = new Goto(defaultTarget);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               Value key = sw.selector();
               Target defaultTarget = sw.defaultTarget();
               Seq cases = sw.cases();
               // a switch on a constant goes straight to the matching case or the default
               if (isConstant(key)) {
                  // collectFirst picks the first case KeyMatcher is defined at; if there is none,
                  // getOrElse falls back to the default target.
                  Target chosen = (Target) cases.collectFirst(new KeyMatcher(null, key))
                     .getOrElse(() -> defaultTarget);
                  result = new Goto(chosen);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               Value key = sw.selector();
               Target defaultTarget = sw.defaultTarget();
               Seq cases = sw.cases();
               // A non-constant switch is rebuilt with the default and every case passed through
               // threadCaseTarget; only SwitchCase targets can change, others come back as given.
               result = new Switch(key, this.threadCaseTarget(defaultTarget, method),
                  (Seq) cases.map(switchCase -> rewriteCase(this, method, (Target) switchCase),
                  Seq$.MODULE$.canBuildFrom()));
            } else {
               // Returns, Gotos whose target is not a Jump and any other statement are left as
               // they are.
               result = current;
            }
         }
      }

      // Every path ends in simplify, which wraps the statement in a one-element Seq unless it can
      // merge a branch.
      return this.simplify(result);
   }

   /**
    * Returns a one-element Seq except for a Branch whose then and else targets are both Jumps to
    * the same block index.
    */
   private Seq simplify(Stmt node) {
      if (node instanceof Branch) {
         Branch branch = (Branch) node;
         Value condition = branch.condition();
         Target ifTrue = branch.thenTarget();
         Target ifFalse = branch.elseTarget();
         if (ifTrue instanceof Jump) {
            Jump left = (Jump) ifTrue;
            int id1 = left.blockIndex();
            Seq args1 = left.arguments();
            if (ifFalse instanceof Jump) {
               Jump right = (Jump) ifFalse;
               int id2 = right.blockIndex();
               Seq args2 = right.arguments();
               // both branches reach the same block: select each differing argument by the condition
               if (id1 == id2) {
                  Seq result;
                  // Identical argument lists make the condition irrelevant, so the branch
                  // collapses to a Goto using the then jump.
                  if (args1 == null ? args2 == null : args1.equals(args2)) {
                     result = (Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Goto[]{new Goto(left)}));
                  } else {
                     // makeSelect runs on every argument pair by position and gives a fresh
                     // Variable and its Assign; unzip splits them. Example: condition c with
                     // Jump(3, [x, y]) and Jump(3, [x, z]) gives Assigns t1 = c ? x : x and t2 = c
                     // ? y : z, then Goto(Jump(3, [t1, t2])).
                     Tuple2 split = ((scala.collection.generic.GenericTraversableTemplate) ((TraversableLike) args1.zip((scala.collection.GenIterable) args2, Seq$.MODULE$.canBuildFrom()))
                        .map(pair -> makeSelect(this, condition, (Tuple2) pair),
                        Seq$.MODULE$.canBuildFrom())).unzip(scala.Predef$.MODULE$.$conforms());
                     if (split == null) {
                        throw new scala.MatchError(split);
                     }
                     Seq newArgs = (Seq) split._1();
                     Seq assigns = (Seq) split._2();
                     // The Assigns come first so each new Variable is defined before the Goto
                     // passes it.
                     result = (Seq) assigns.$colon$plus(new Goto(new Jump(id1, newArgs)), Seq$.MODULE$.canBuildFrom());
                  }
                  return result;
               }
            }
         }
      }

      return (Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Stmt[]{node}));
   }

   /**
    * Follows a branch target through rewriteStep. It rewrites a Goto to the target and, whenever a
    * step yields a single Goto, takes that Goto's target. The loop ends when a step returns more
    * than one statement or returns the statement it was given. The last Goto target seen is
    * returned, or the input target if no step yielded a single Goto.
    */
   private Target threadTarget(Target target, MethodInfo method) {
      Target current = target;
      Stmt node = new Goto(target);
      boolean changed = true;

      while (changed) {
         Seq next = this.rewriteStep(node, method);
         scala.Some matched = Seq$.MODULE$.unapplySeq(next);
         Stmt single;
         if (!matched.isEmpty() && matched.get() != null && ((scala.collection.SeqLike) matched.get()).lengthCompare(1) == 0
               && (single = (Stmt) ((scala.collection.SeqLike) matched.get()).apply(0)) instanceof Goto) {
            current = ((Goto) single).target();
         }
         Stmt last = (Stmt) next.last();
         // Only a one-statement result is compared with the input; a longer result ends the loop
         // at once.
         if (next.size() == 1) {
            changed = last == null ? node != null : !last.equals(node);
         } else {
            changed = false;
         }
         node = last;
      }

      return current;
   }

   /**
    * Resolves a SwitchCase to the block it finally reaches by following argument-free Jumps,
    * keeping the case value; any target that is not a SwitchCase is returned unchanged.
    */
   private Target threadCaseTarget(Target target, MethodInfo method) {
      Target result;
      if (target instanceof SwitchCase) {
         SwitchCase switchCase = (SwitchCase) target;
         Value key = switchCase.value();
         int id = switchCase.blockIndex();
         int idx = id;
         // The case is modelled as a Goto to its block with no arguments, so rewriteStep treats it
         // like any other jump.
         Stmt node = new Goto(new Jump(id, (Seq) Seq$.MODULE$.empty()));
         boolean changed = true;

         // follow jumps without arguments to the block the case finally reaches
         while (changed) {
            Seq next = this.rewriteStep(node, method);
            scala.Some matched = Seq$.MODULE$.unapplySeq(next);
            if (!matched.isEmpty() && matched.get() != null && ((scala.collection.SeqLike) matched.get()).lengthCompare(1) == 0) {
               Stmt single = (Stmt) ((scala.collection.SeqLike) matched.get()).apply(0);
               if (single instanceof Goto) {
                  Target jumpTarget = ((Goto) single).target();
                  if (jumpTarget instanceof Jump) {
                     Jump jump = (Jump) jumpTarget;
                     int nextIdx = jump.blockIndex();
                     Seq args = jump.arguments();
                     scala.Some noArgs = Seq$.MODULE$.unapplySeq(args);
                     // Only a Jump with an empty argument list updates idx, because a SwitchCase
                     // carries just a block index and no arguments.
                     if (!noArgs.isEmpty() && noArgs.get() != null && ((scala.collection.SeqLike) noArgs.get()).lengthCompare(0) == 0) {
                        idx = nextIdx;
                     }
                  }
               }
            }
            Stmt last = (Stmt) next.last();
            if (next.size() == 1) {
               changed = node == null ? last != null : !node.equals(last);
            } else {
               changed = false;
            }
            node = last;
         }

         // The rebuilt case keeps the original value; only the block index may differ.
         result = new SwitchCase(key, idx);
      } else {
         result = target;
      }
      return result;
   }

   /**
    * True for byte, short, int, long, char and boolean values, where BooleanValue also covers
    * FalseConst; other values such as an ArrayValue or ConstPointer return false and keep the
    * switch's case dispatch.
    */
   public boolean isConstant(Value value) {
      return value instanceof ByteValue
         || value instanceof ShortValue
         || value instanceof IntValue
         || value instanceof LongValue
         || value instanceof CharValue
         || value instanceof BooleanValue;
   }

   /**
    * Rebuilds one block as its label, then every instruction but the last unchanged, then the
    * terminator rewritten by applyUntilFixpoint. The last instruction is treated as the block's
    * terminator, so the block needs at least one instruction for last() to succeed.
    */
   public static final Seq expandBlock(BranchSimplifier rewriter, MethodInfo method, Block block) {
      Label label = block.label();
      return (Seq) ((TraversableLike) ((scala.collection.SeqLike) block.instructions().dropRight(1)).$plus$colon(label, Seq$.MODULE$.canBuildFrom()))
         .$plus$plus((scala.collection.GenTraversableOnce) rewriter.applyUntilFixpoint((Stmt) block.instructions().last(), method), Seq$.MODULE$.canBuildFrom());
   }

   public static final int idOf(Variable variable) {
      return variable.id();
   }

   /**
    * Compares a Def's id with an index; usedOnlyInBlock passes the block index here.
    */
   public static final boolean matchesId(int id, Def def) {
      return def.id() == id;
   }

   /**
    * Looks up the Def recorded for a parameter id and checks that each of its users has an id
    * equal to blockId; a parameter with no users passes.
    */
   public static final boolean usedOnlyInBlock(MethodInfo method, int blockId, int paramId) {
      return ((Def) method.getDefinitions().apply(new scala.j.e.Id(paramId))).users().toSeq()
         .forall(def -> boxedMatchesId(blockId, (Def) def));
   }

   /**
    * Static adapter so the case map in rewriteStep can call threadCaseTarget.
    */
   public static final Target rewriteCase(BranchSimplifier rewriter, MethodInfo method, Target target) {
      return rewriter.threadCaseTarget(target, method);
   }

   /**
    * Builds one select for a (then, else) argument pair: a fresh id from getDefaultState().next(),
    * an Assign of ConditionalExpr(condition, then, else) to that id, and a Variable with the same
    * id typed as the then value. It returns (Variable, Assign) so that unzip in simplify yields
    * the new arguments and the statements.
    */
   public static final Tuple2 makeSelect(BranchSimplifier rewriter, Value condition, Tuple2 pair) {
      if (pair != null) {
         Value whenTrue = (Value) pair._1();
         Value whenFalse = (Value) pair._2();
         int id = rewriter.getDefaultState().next();
         Assign assign = new Assign(id, new ConditionalExpr(condition, whenTrue, whenFalse));
         return new Tuple2(new Variable(id, whenTrue.getType()), assign);
      }
      // A null pair fails the match with a MatchError, as a Scala pattern match would.
      throw new scala.MatchError(pair);
   }

   /**
    * The context is stored before TreeTransformer.init runs with this instance.
    */
   public BranchSimplifier(AnalysisContext context) {
      this.context = context;
      scala.j.f.TreeTransformer.init(this);
   }

   /**
    * This method and boxedMatchesId are boxed forms of idOf and matchesId, for Scala collection
    * lambdas that take and return objects.
    */
   public static final Object boxedIdOf(Variable variable) {
      return new scala.j.e.Id(idOf(variable));
   }

   public static final Object boxedMatchesId(int id, Def def) {
      return scala.runtime.BoxesRunTime.boxToBoolean(matchesId(id, def));
   }
}
