package scala.expr.simplify;

import scala.Tuple2;
import scala.b.aZ;
import scala.b.bX;
import scala.b.bZ;
import scala.b.ba;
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
   private final AnalysisContext context;
   private IdCounter state;

   @Override
   public IdCounter getDefaultState() {
      return Pass.super.getDefaultState();
   }

   @Override
   public aZ rewriteDeclarations(aZ declarations) {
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

   @Override
   public aZ rewriteStmts(aZ instructions) {
      ControlFlowGraph graph = ControlFlowGraphBuilder.INSTANCE.build(instructions);
      scala.b.d.S definitions = DefUseBuilder.INSTANCE.build(graph, this.context);
      MethodInfo method = new MethodInfo(graph, definitions);
      return (aZ) graph.blocks()
         .flatMap(block -> expandBlock(this, method, (Block) block), ba.a.canBuildFrom());
   }

   private aZ applyUntilFixpoint(Stmt node, MethodInfo method) {
      aZ current = (aZ) ba.a.empty();
      Stmt last = node;
      boolean changed = true;

      while (changed) {
         aZ result = this.rewriteStep(last, method);
         Stmt next = (Stmt) result.last();
         changed = next == null ? last != null : !next.equals(last);
         current = (aZ) current.$plus$plus((scala.b.D) result.dropRight(1), ba.a.canBuildFrom());
         last = next;
      }

      return (aZ) current.$colon$plus(last, ba.a.canBuildFrom());
   }

   private aZ rewriteStep(Stmt current, MethodInfo method) {
      boolean isBranch = false;
      Branch branch = null;
      boolean isSwitch = false;
      Switch sw = null;
      Target target;
      Stmt result;
      if (current instanceof Goto && (target = ((Goto) current).target()) instanceof Jump) {
         Jump jump = (Jump) target;
         int idx = jump.blockIndex();
         aZ args = jump.arguments();
         Block block = (Block) method.getControlFlowGraph().blocksById().apply(new scala.j.e.Id(idx));
         aZ instructions = block.instructions();
         scala.Some matched = ba.a.unapplySeq(instructions);
         Stmt single;
         Stmt inlined;
         // a target block made of a single return is inlined with its parameters bound to the jump arguments
         if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).lengthCompare(1) == 0
               && (single = (Stmt) ((scala.b.bb) matched.get()).apply(0)) instanceof Return) {
            Return ret = (Return) single;
            aZ params = (aZ) block.params()
               .map(param -> boxedIdOf((Variable) param), ba.a.canBuildFrom());
            Stmt replaced;
            if (params.forall(id -> scala.runtime.BoxesRunTime.boxToBoolean(usedOnlyInBlock(method, idx, ((scala.j.e.Id) id).value())))) {
               scala.b.d.S scope = ((bZ) params.zip((scala.b.p) args, ba.a.canBuildFrom())).toMap(scala.M.a.$conforms());
               replaced = new ScopeRewriter(scope).rewriteStmt(ret);
            } else {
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
            if (TrueConst.a.equals(condition)) {
               result = new Goto(ifTrue);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            Value condition = branch.condition();
            Target ifFalse = branch.elseTarget();
            if (FalseConst.a.equals(condition)) {
               result = new Goto(ifFalse);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            Value condition = branch.condition();
            Target ifTrue = branch.thenTarget();
            Target ifFalse = branch.elseTarget();
            result = new Branch(condition, this.threadTarget(ifTrue, method), this.threadTarget(ifFalse, method));
         } else {
            if (current instanceof Switch) {
               isSwitch = true;
               sw = (Switch) current;
               Target defaultTarget = sw.defaultTarget();
               aZ cases = sw.cases();
               scala.Some matched = ba.a.unapplySeq(cases);
               if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).lengthCompare(0) == 0) {
                  result = new Goto(defaultTarget);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               Value key = sw.selector();
               Target defaultTarget = sw.defaultTarget();
               aZ cases = sw.cases();
               // a switch on a constant goes straight to the matching case or the default
               if (isConstant(key)) {
                  Target chosen = (Target) cases.collectFirst(new KeyMatcher(null, key))
                     .getOrElse(() -> defaultTarget);
                  result = new Goto(chosen);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               Value key = sw.selector();
               Target defaultTarget = sw.defaultTarget();
               aZ cases = sw.cases();
               result = new Switch(key, this.threadCaseTarget(defaultTarget, method),
                  (aZ) cases.map(switchCase -> rewriteCase(this, method, (Target) switchCase),
                  ba.a.canBuildFrom()));
            } else {
               result = current;
            }
         }
      }

      return this.simplify(result);
   }

   private aZ simplify(Stmt node) {
      if (node instanceof Branch) {
         Branch branch = (Branch) node;
         Value condition = branch.condition();
         Target ifTrue = branch.thenTarget();
         Target ifFalse = branch.elseTarget();
         if (ifTrue instanceof Jump) {
            Jump left = (Jump) ifTrue;
            int id1 = left.blockIndex();
            aZ args1 = left.arguments();
            if (ifFalse instanceof Jump) {
               Jump right = (Jump) ifFalse;
               int id2 = right.blockIndex();
               aZ args2 = right.arguments();
               // both branches reach the same block: select each differing argument by the condition
               if (id1 == id2) {
                  aZ result;
                  if (args1 == null ? args2 == null : args1.equals(args2)) {
                     result = (aZ) ba.a.apply(scala.M.a.wrapRefArray(new Goto[]{new Goto(left)}));
                  } else {
                     Tuple2 split = ((scala.b.c.B) ((bX) args1.zip((scala.b.p) args2, ba.a.canBuildFrom()))
                        .map(pair -> makeSelect(this, condition, (Tuple2) pair),
                        ba.a.canBuildFrom())).unzip(scala.M.a.$conforms());
                     if (split == null) {
                        throw new scala.MatchError(split);
                     }
                     aZ newArgs = (aZ) split._1();
                     aZ assigns = (aZ) split._2();
                     result = (aZ) assigns.$colon$plus(new Goto(new Jump(id1, newArgs)), ba.a.canBuildFrom());
                  }
                  return result;
               }
            }
         }
      }

      return (aZ) ba.a.apply(scala.M.a.wrapRefArray(new Stmt[]{node}));
   }

   private Target threadTarget(Target target, MethodInfo method) {
      Target current = target;
      Stmt node = new Goto(target);
      boolean changed = true;

      while (changed) {
         aZ next = this.rewriteStep(node, method);
         scala.Some matched = ba.a.unapplySeq(next);
         Stmt single;
         if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).lengthCompare(1) == 0
               && (single = (Stmt) ((scala.b.bb) matched.get()).apply(0)) instanceof Goto) {
            current = ((Goto) single).target();
         }
         Stmt last = (Stmt) next.last();
         if (next.size() == 1) {
            changed = last == null ? node != null : !last.equals(node);
         } else {
            changed = false;
         }
         node = last;
      }

      return current;
   }

   private Target threadCaseTarget(Target target, MethodInfo method) {
      Target result;
      if (target instanceof SwitchCase) {
         SwitchCase switchCase = (SwitchCase) target;
         Value key = switchCase.value();
         int id = switchCase.blockIndex();
         int idx = id;
         Stmt node = new Goto(new Jump(id, (aZ) ba.a.empty()));
         boolean changed = true;

         // follow jumps without arguments to the block the case finally reaches
         while (changed) {
            aZ next = this.rewriteStep(node, method);
            scala.Some matched = ba.a.unapplySeq(next);
            if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).lengthCompare(1) == 0) {
               Stmt single = (Stmt) ((scala.b.bb) matched.get()).apply(0);
               if (single instanceof Goto) {
                  Target jumpTarget = ((Goto) single).target();
                  if (jumpTarget instanceof Jump) {
                     Jump jump = (Jump) jumpTarget;
                     int nextIdx = jump.blockIndex();
                     aZ args = jump.arguments();
                     scala.Some noArgs = ba.a.unapplySeq(args);
                     if (!noArgs.isEmpty() && noArgs.get() != null && ((scala.b.bb) noArgs.get()).lengthCompare(0) == 0) {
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

         result = new SwitchCase(key, idx);
      } else {
         result = target;
      }
      return result;
   }

   public boolean isConstant(Value value) {
      return value instanceof ByteValue
         || value instanceof ShortValue
         || value instanceof IntValue
         || value instanceof LongValue
         || value instanceof CharValue
         || value instanceof BooleanValue;
   }

   public static final aZ expandBlock(BranchSimplifier rewriter, MethodInfo method, Block block) {
      Label label = block.label();
      return (aZ) ((bX) ((scala.b.bb) block.instructions().dropRight(1)).$plus$colon(label, ba.a.canBuildFrom()))
         .$plus$plus((scala.b.D) rewriter.applyUntilFixpoint((Stmt) block.instructions().last(), method), ba.a.canBuildFrom());
   }

   public static final int idOf(Variable variable) {
      return variable.id();
   }

   public static final boolean matchesId(int id, Def def) {
      return def.id() == id;
   }

   public static final boolean usedOnlyInBlock(MethodInfo method, int blockId, int paramId) {
      return ((Def) method.getDefinitions().apply(new scala.j.e.Id(paramId))).users().g_()
         .forall(def -> boxedMatchesId(blockId, (Def) def));
   }

   public static final Target rewriteCase(BranchSimplifier rewriter, MethodInfo method, Target target) {
      return rewriter.threadCaseTarget(target, method);
   }

   public static final Tuple2 makeSelect(BranchSimplifier rewriter, Value condition, Tuple2 pair) {
      if (pair != null) {
         Value whenTrue = (Value) pair._1();
         Value whenFalse = (Value) pair._2();
         int id = rewriter.getDefaultState().next();
         Assign assign = new Assign(id, new ConditionalExpr(condition, whenTrue, whenFalse));
         return new Tuple2(new Variable(id, whenTrue.getType()), assign);
      }
      throw new scala.MatchError(pair);
   }

   public BranchSimplifier(AnalysisContext context) {
      this.context = context;
      scala.j.f.TreeTransformer.init(this);
   }

   public static final Object boxedIdOf(Variable variable) {
      return new scala.j.e.Id(idOf(variable));
   }

   public static final Object boxedMatchesId(int id, Def def) {
      return scala.runtime.BoxesRunTime.boxToBoolean(matchesId(id, def));
   }
}
