package scala.expr.simplify;

import java.io.Serializable;

import scala.aF;
import scala.b.aZ;
import scala.b.bX;
import scala.b.bZ;
import scala.b.ba;
import scala.expr.passes.TreeTransformer;
import scala.expr.passes.analysis.AnalysisContext;
import scala.flow.build.Block;
import scala.flow.build.Def;
import scala.expr.passes.analysis.DefUseResolver;
import scala.flow.build.LayoutFactory;
import scala.flow.build.SsaBuilder;
import scala.expr.tree.Assign;
import scala.expr.tree.BooleanValue;
import scala.expr.tree.Branch;
import scala.expr.tree.ByteValue;
import scala.expr.tree.CharValue;
import scala.expr.tree.ConditionalExpr;
import scala.expr.tree.Declaration;
import scala.expr.tree.Expr;
import scala.expr.tree.FalseConst;
import scala.expr.tree.Goto;
import scala.expr.tree.Id;
import scala.expr.tree.IdCounter;
import scala.expr.tree.IntValue;
import scala.expr.tree.Jump;
import scala.expr.tree.LongValue;
import scala.expr.tree.RangeMarker;
import scala.expr.tree.Return;
import scala.expr.tree.ShortValue;
import scala.expr.tree.Stmt;
import scala.expr.tree.Switch;
import scala.expr.tree.SwitchCase;
import scala.expr.tree.Target;
import scala.expr.tree.TrueConst;
import scala.expr.tree.TypeInfo;
import scala.expr.tree.Value;
import scala.expr.tree.Variable;

public class TreeRewriter2 implements TreeTransformer {
   private final AnalysisContext context;
   private IdCounter state;

   @Override
   public IdCounter getDefaultState() {
      return TreeTransformer.super.getDefaultState();
   }

   @Override
   public aZ rewriteBlock(aZ block) {
      return TreeTransformer.super.rewriteBlock(block);
   }

   @Override
   public Declaration rewriteAt(Declaration declaration) {
      return TreeTransformer.super.rewriteAt(declaration);
   }

   @Override
   public Stmt rewriteNode(Stmt node) {
      return TreeTransformer.super.rewriteNode(node);
   }

   @Override
   public Expr rewriteOperand(Expr operand) {
      return TreeTransformer.super.rewriteOperand(operand);
   }

   @Override
   public Value rewriteKind(Value kind) {
      return TreeTransformer.super.rewriteKind(kind);
   }

   @Override
   public TypeInfo rewriteFlag(TypeInfo flag) {
      return TreeTransformer.super.rewriteFlag(flag);
   }

   @Override
   public Target rewriteBinding(Target binding) {
      return TreeTransformer.super.rewriteBinding(binding);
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
   public aZ transform(aZ block) {
      DefUseResolver defUse = LayoutFactory.INSTANCE.assemble(block);
      scala.b.d.S dependency = SsaBuilder.INSTANCE.build(defUse, this.context);
      MethodInfo method = new MethodInfo(defUse, dependency);
      return (aZ) defUse.getLayout()
         .c((scala.q & Serializable & scala.ay) entry -> expandBlock(this, method, (Block) entry), ba.a.c());
   }

   private aZ applyUntilFixpoint(Stmt node, MethodInfo method) {
      aZ current = (aZ) ba.a.c_();
      Stmt last = node;
      boolean changed = true;

      while (changed) {
         aZ result = this.rewriteStep(last, method);
         Stmt next = (Stmt) result.R();
         changed = next == null ? last != null : !next.equals(last);
         current = (aZ) current.a((scala.b.D) result.f(1), ba.a.c());
         last = next;
      }

      return (aZ) current.b(last, ba.a.c());
   }

   private aZ rewriteStep(Stmt current, MethodInfo method) {
      boolean isBranch = false;
      Branch branch = null;
      boolean isSwitch = false;
      Switch sw = null;
      Stmt node = current;
      Target target;
      Stmt result;
      if (node instanceof Goto && (target = ((Goto) node).target()) instanceof Jump) {
         Jump jump = (Jump) target;
         int idx = jump.blockIndex();
         aZ body = jump.arguments();
         Block block = (Block) method.getMethod().getBlocks().apply(new Id(idx));
         aZ pair = block.getSecond();
         scala.az matched = ba.a.b(pair);
         Stmt single;
         Stmt inlined;
         // a target block made of a single return is inlined with its parameters bound to the jump arguments
         if (!matched.a() && matched.c() != null && ((scala.b.bb) matched.c()).g(1) == 0
               && (single = (Stmt) ((scala.b.bb) matched.c()).k(0)) instanceof Return) {
            Return ret = (Return) single;
            aZ params = (aZ) block.getFirst()
               .b((scala.q & Serializable & scala.ay) param -> boxedIndexOf((Variable) param), ba.a.c());
            Stmt replaced;
            if (params.h((scala.q & Serializable & scala.ay) id -> scala.i.k.a(hasMatchingMethod(method, idx, ((Id) id).value())))) {
               scala.b.d.S scope = ((bZ) params.a((scala.b.p) body, ba.a.c())).a(scala.M.a.e());
               replaced = new ScopeRewriter(scope).rewriteNode(ret);
            } else {
               replaced = current;
            }
            inlined = replaced;
         } else {
            inlined = current;
         }
         result = inlined;
      } else {
         if (node instanceof Branch) {
            isBranch = true;
            branch = (Branch) node;
            Value defType = branch.condition();
            Target newLeft = branch.thenTarget();
            if (TrueConst.INSTANCE.equals(defType)) {
               result = new Goto(newLeft);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            Value defType = branch.condition();
            Target newRight = branch.elseTarget();
            if (FalseConst.INSTANCE.equals(defType)) {
               result = new Goto(newRight);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            Value defType = branch.condition();
            Target leftx = branch.thenTarget();
            Target rightx = branch.elseTarget();
            result = new Branch(defType, this.fixBinding(leftx, method), this.fixBinding(rightx, method));
         } else {
            if (node instanceof Switch) {
               isSwitch = true;
               sw = (Switch) node;
               Target defaultTarget = sw.defaultTarget();
               aZ pair = sw.cases();
               scala.az matched = ba.a.b(pair);
               if (!matched.a() && matched.c() != null && ((scala.b.bb) matched.c()).g(0) == 0) {
                  result = new Goto(defaultTarget);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               Value defType = sw.selector();
               Target defaultTarget = sw.defaultTarget();
               aZ pair = sw.cases();
               // a switch on a constant goes straight to the matching case or the default
               if (isSimpleKind(defType)) {
                  Target chosen = (Target) pair.b(new KeyMatcher(null, defType))
                     .a((scala.p & Serializable & scala.ay) () -> defaultTarget);
                  result = new Goto(chosen);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               Value defType = sw.selector();
               Target defx = sw.defaultTarget();
               aZ pair = sw.cases();
               result = new Switch(defType, this.rewriteDef(defx, method),
                  (aZ) pair.b((scala.q & Serializable & scala.ay) entry -> rewriteCase(this, method, (Target) entry),
                  ba.a.c()));
            } else {
               result = current;
            }
         }
      }

      return this.simplify(result);
   }

   private aZ simplify(Stmt node) {
      Stmt current = node;
      if (current instanceof Branch) {
         Branch branch = (Branch) current;
         Value kind = branch.condition();
         Target leftx = branch.thenTarget();
         Target rightx = branch.elseTarget();
         if (leftx instanceof Jump) {
            Jump left = (Jump) leftx;
            int id1 = left.blockIndex();
            aZ body1 = left.arguments();
            if (rightx instanceof Jump) {
               Jump right = (Jump) rightx;
               int id2 = right.blockIndex();
               aZ body2 = right.arguments();
               // both branches reach the same block: select each differing argument by the condition
               if (id1 == id2) {
                  aZ result;
                  if (body1 == null ? body2 == null : body1.equals(body2)) {
                     result = (aZ) ba.a.a(scala.M.a.a((Object[]) new Goto[]{new Goto(left)}));
                  } else {
                     aF split = ((scala.b.c.B) ((bX) body1.a((scala.b.p) body2, ba.a.c()))
                        .b((scala.q & Serializable & scala.ay) pair -> makeSelect(this, kind, (aF) pair),
                        ba.a.c())).m(scala.M.a.e());
                     if (split == null) {
                        throw new scala.z(split);
                     }
                     aZ vars = (aZ) split.a();
                     aZ assigns = (aZ) split.b();
                     aF parts = new aF(vars, assigns);
                     aZ newArgs = (aZ) parts.a();
                     result = (aZ) ((aZ) parts.b()).b(new Goto(new Jump(id1, newArgs)), ba.a.c());
                  }
                  return result;
               }
            }
         }
      }

      return (aZ) ba.a.a(scala.M.a.a((Object[]) new Stmt[]{node}));
   }

   private Target fixBinding(Target data, MethodInfo method) {
      Target current = data;
      Stmt node = new Goto(data);
      boolean changed = true;

      while (changed) {
         aZ next = this.rewriteStep(node, method);
         scala.az matched = ba.a.b(next);
         Stmt single;
         if (!matched.a() && matched.c() != null && ((scala.b.bb) matched.c()).g(1) == 0
               && (single = (Stmt) ((scala.b.bb) matched.c()).k(0)) instanceof Goto) {
            current = ((Goto) single).target();
         }
         Stmt last = (Stmt) next.R();
         if (next.i() == 1) {
            changed = last == null ? node != null : !last.equals(node);
         } else {
            changed = false;
         }
         node = last;
      }

      return current;
   }

   private Target rewriteDef(Target data, MethodInfo method) {
      Target current = data;
      Target result;
      if (current instanceof SwitchCase) {
         SwitchCase switchCase = (SwitchCase) current;
         Value kind = switchCase.value();
         int id = switchCase.blockIndex();
         int idx = id;
         Stmt node = new Goto(new Jump(id, (aZ) ba.a.c_()));
         boolean changed = true;

         // follow jumps without arguments to the block the case finally reaches
         while (changed) {
            aZ next = this.rewriteStep(node, method);
            scala.az matched = ba.a.b(next);
            if (!matched.a() && matched.c() != null && ((scala.b.bb) matched.c()).g(1) == 0) {
               Stmt single = (Stmt) ((scala.b.bb) matched.c()).k(0);
               if (single instanceof Goto) {
                  Target target = ((Goto) single).target();
                  if (target instanceof Jump) {
                     Jump jump = (Jump) target;
                     int nextIdx = jump.blockIndex();
                     aZ nb = jump.arguments();
                     scala.az noArgs = ba.a.b(nb);
                     if (!noArgs.a() && noArgs.c() != null && ((scala.b.bb) noArgs.c()).g(0) == 0) {
                        idx = nextIdx;
                     }
                  }
               }
            }
            Stmt last = (Stmt) next.R();
            if (next.i() == 1) {
               changed = node == null ? last != null : !node.equals(last);
            } else {
               changed = false;
            }
            node = last;
         }

         result = new SwitchCase(kind, idx);
      } else {
         result = data;
      }
      return result;
   }

   public boolean isSimpleKind(Value kind) {
      return kind instanceof ByteValue
         || kind instanceof ShortValue
         || kind instanceof IntValue
         || kind instanceof LongValue
         || kind instanceof CharValue
         || kind instanceof BooleanValue;
   }

   public static final aZ expandBlock(TreeRewriter2 rewriter, MethodInfo method, Block block) {
      RangeMarker range = block.toRange();
      return (aZ) ((bX) ((scala.b.bb) block.getSecond().f(1)).a(range, ba.a.c()))
         .a((scala.b.D) rewriter.applyUntilFixpoint((Stmt) block.getSecond().R(), method), ba.a.c());
   }

   public static final int indexOf(Variable variable) {
      return variable.id();
   }

   public static final boolean matchesId(int id, Def def) {
      return def.index() == id;
   }

   public static final boolean hasMatchingMethod(MethodInfo method, int id, int index) {
      return ((Def) method.getScope().apply(new Id(index))).outType().g_()
         .h((scala.q & Serializable & scala.ay) def -> boxedMatchesId(id, (Def) def));
   }

   public static final Target rewriteCase(TreeRewriter2 rewriter, MethodInfo method, Target target) {
      return rewriter.rewriteDef(target, method);
   }

   public static final aF makeSelect(TreeRewriter2 rewriter, Value condition, aF pair) {
      aF entry = pair;
      if (entry != null) {
         Value whenTrue = (Value) entry.a();
         Value whenFalse = (Value) entry.b();
         int id = rewriter.getDefaultState().next();
         Assign assign = new Assign(id, new ConditionalExpr(condition, whenTrue, whenFalse));
         return new aF(new Variable(id, whenTrue.getType()), assign);
      }
      throw new scala.z(entry);
   }

   public TreeRewriter2(AnalysisContext context) {
      this.context = context;
      TreeTransformer.init(this);
   }

   public static final Object boxedIndexOf(Variable variable) {
      return new Id(indexOf(variable));
   }

   public static final Object boxedMatchesId(int id, Def def) {
      return scala.i.k.a(matchesId(id, def));
   }
}
