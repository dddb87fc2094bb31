package scala.expr.simplify;

import java.io.Serializable;

import scala.aF;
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
import scala.j.e.aS;
import scala.j.e.BooleanValue;
import scala.j.e.aP;
import scala.j.e.cu;
import scala.j.e.CharValue;
import scala.j.e.bC;
import scala.j.e.at;
import scala.j.e.bh;
import scala.j.e.cy;
import scala.j.e.aQ;
import scala.j.e.aG;
import scala.j.e.cB;
import scala.j.e.be;
import scala.j.e.cE;
import scala.j.e.aR;
import scala.j.e.aV;
import scala.j.e.cH;
import scala.j.e.aN;
import scala.j.e.aW;
import scala.j.e.bd;
import scala.j.e.bb;
import scala.j.e.cK;
import scala.j.e.bM;
import scala.j.e.cr;
import scala.j.e.cD;

public class BranchSimplifier implements Pass {
   private final AnalysisContext context;
   private aG state;

   @Override
   public aG b() {
      return Pass.super.b();
   }

   @Override
   public aZ a(aZ declarations) {
      return Pass.super.a(declarations);
   }

   @Override
   public at a(at declaration) {
      return Pass.super.a(declaration);
   }

   @Override
   public aN a(aN node) {
      return Pass.super.a(node);
   }

   @Override
   public bh a(bh operand) {
      return Pass.super.a(operand);
   }

   @Override
   public cr a(cr value) {
      return Pass.super.a(value);
   }

   @Override
   public bM a(bM type) {
      return Pass.super.a(type);
   }

   @Override
   public bb a(bb target) {
      return Pass.super.a(target);
   }

   @Override
   public aG a() {
      return this.state;
   }

   @Override
   public void a(aG state) {
      this.state = state;
   }

   @Override
   public aZ b(aZ instructions) {
      ControlFlowGraph graph = ControlFlowGraphBuilder.INSTANCE.build(instructions);
      scala.b.d.S definitions = DefUseBuilder.INSTANCE.build(graph, this.context);
      MethodInfo method = new MethodInfo(graph, definitions);
      return (aZ) graph.blocks()
         .c((scala.q & Serializable & scala.ay) block -> expandBlock(this, method, (Block) block), ba.a.c());
   }

   private aZ applyUntilFixpoint(aN node, MethodInfo method) {
      aZ current = (aZ) ba.a.c_();
      aN last = node;
      boolean changed = true;

      while (changed) {
         aZ result = this.rewriteStep(last, method);
         aN next = (aN) result.R();
         changed = next == null ? last != null : !next.equals(last);
         current = (aZ) current.a((scala.b.D) result.f(1), ba.a.c());
         last = next;
      }

      return (aZ) current.b(last, ba.a.c());
   }

   private aZ rewriteStep(aN current, MethodInfo method) {
      boolean isBranch = false;
      aP branch = null;
      boolean isSwitch = false;
      aW sw = null;
      bb target;
      aN result;
      if (current instanceof aQ && (target = ((aQ) current).a()) instanceof be) {
         be jump = (be) target;
         int idx = jump.a();
         aZ args = jump.b();
         Block block = (Block) method.getControlFlowGraph().blocksById().apply(new scala.j.e.aZ(idx));
         aZ instructions = block.instructions();
         scala.Some matched = ba.a.b(instructions);
         aN single;
         aN inlined;
         // a target block made of a single return is inlined with its parameters bound to the jump arguments
         if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).g(1) == 0
               && (single = (aN) ((scala.b.bb) matched.get()).k(0)) instanceof aV) {
            aV ret = (aV) single;
            aZ params = (aZ) block.params()
               .b((scala.q & Serializable & scala.ay) param -> boxedIdOf((cD) param), ba.a.c());
            aN replaced;
            if (params.h((scala.q & Serializable & scala.ay) id -> scala.i.k.a(usedOnlyInBlock(method, idx, ((scala.j.e.aZ) id).a())))) {
               scala.b.d.S scope = ((bZ) params.a((scala.b.p) args, ba.a.c())).a(scala.M.a.e());
               replaced = new ScopeRewriter(scope).a(ret);
            } else {
               replaced = current;
            }
            inlined = replaced;
         } else {
            inlined = current;
         }
         result = inlined;
      } else {
         if (current instanceof aP) {
            isBranch = true;
            branch = (aP) current;
            cr condition = branch.a();
            bb ifTrue = branch.b();
            if (cK.a.equals(condition)) {
               result = new aQ(ifTrue);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            cr condition = branch.a();
            bb ifFalse = branch.c();
            if (cy.a.equals(condition)) {
               result = new aQ(ifFalse);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            cr condition = branch.a();
            bb ifTrue = branch.b();
            bb ifFalse = branch.c();
            result = new aP(condition, this.threadTarget(ifTrue, method), this.threadTarget(ifFalse, method));
         } else {
            if (current instanceof aW) {
               isSwitch = true;
               sw = (aW) current;
               bb defaultTarget = sw.b();
               aZ cases = sw.c();
               scala.Some matched = ba.a.b(cases);
               if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).g(0) == 0) {
                  result = new aQ(defaultTarget);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               cr key = sw.a();
               bb defaultTarget = sw.b();
               aZ cases = sw.c();
               // a switch on a constant goes straight to the matching case or the default
               if (isConstant(key)) {
                  bb chosen = (bb) cases.b(new KeyMatcher(null, key))
                     .a((scala.p & Serializable & scala.ay) () -> defaultTarget);
                  result = new aQ(chosen);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               cr key = sw.a();
               bb defaultTarget = sw.b();
               aZ cases = sw.c();
               result = new aW(key, this.threadCaseTarget(defaultTarget, method),
                  (aZ) cases.b((scala.q & Serializable & scala.ay) switchCase -> rewriteCase(this, method, (bb) switchCase),
                  ba.a.c()));
            } else {
               result = current;
            }
         }
      }

      return this.simplify(result);
   }

   private aZ simplify(aN node) {
      if (node instanceof aP) {
         aP branch = (aP) node;
         cr condition = branch.a();
         bb ifTrue = branch.b();
         bb ifFalse = branch.c();
         if (ifTrue instanceof be) {
            be left = (be) ifTrue;
            int id1 = left.a();
            aZ args1 = left.b();
            if (ifFalse instanceof be) {
               be right = (be) ifFalse;
               int id2 = right.a();
               aZ args2 = right.b();
               // both branches reach the same block: select each differing argument by the condition
               if (id1 == id2) {
                  aZ result;
                  if (args1 == null ? args2 == null : args1.equals(args2)) {
                     result = (aZ) ba.a.a(scala.M.a.a(new aQ[]{new aQ(left)}));
                  } else {
                     aF split = ((scala.b.c.B) ((bX) args1.a((scala.b.p) args2, ba.a.c()))
                        .b((scala.q & Serializable & scala.ay) pair -> makeSelect(this, condition, (aF) pair),
                        ba.a.c())).m(scala.M.a.e());
                     if (split == null) {
                        throw new scala.z(split);
                     }
                     aZ newArgs = (aZ) split.a();
                     aZ assigns = (aZ) split.b();
                     result = (aZ) assigns.b(new aQ(new be(id1, newArgs)), ba.a.c());
                  }
                  return result;
               }
            }
         }
      }

      return (aZ) ba.a.a(scala.M.a.a(new aN[]{node}));
   }

   private bb threadTarget(bb target, MethodInfo method) {
      bb current = target;
      aN node = new aQ(target);
      boolean changed = true;

      while (changed) {
         aZ next = this.rewriteStep(node, method);
         scala.Some matched = ba.a.b(next);
         aN single;
         if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).g(1) == 0
               && (single = (aN) ((scala.b.bb) matched.get()).k(0)) instanceof aQ) {
            current = ((aQ) single).a();
         }
         aN last = (aN) next.R();
         if (next.i() == 1) {
            changed = last == null ? node != null : !last.equals(node);
         } else {
            changed = false;
         }
         node = last;
      }

      return current;
   }

   private bb threadCaseTarget(bb target, MethodInfo method) {
      bb result;
      if (target instanceof bd) {
         bd switchCase = (bd) target;
         cr key = switchCase.b();
         int id = switchCase.a();
         int idx = id;
         aN node = new aQ(new be(id, (aZ) ba.a.c_()));
         boolean changed = true;

         // follow jumps without arguments to the block the case finally reaches
         while (changed) {
            aZ next = this.rewriteStep(node, method);
            scala.Some matched = ba.a.b(next);
            if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).g(1) == 0) {
               aN single = (aN) ((scala.b.bb) matched.get()).k(0);
               if (single instanceof aQ) {
                  bb jumpTarget = ((aQ) single).a();
                  if (jumpTarget instanceof be) {
                     be jump = (be) jumpTarget;
                     int nextIdx = jump.a();
                     aZ args = jump.b();
                     scala.Some noArgs = ba.a.b(args);
                     if (!noArgs.isEmpty() && noArgs.get() != null && ((scala.b.bb) noArgs.get()).g(0) == 0) {
                        idx = nextIdx;
                     }
                  }
               }
            }
            aN last = (aN) next.R();
            if (next.i() == 1) {
               changed = node == null ? last != null : !node.equals(last);
            } else {
               changed = false;
            }
            node = last;
         }

         result = new bd(key, idx);
      } else {
         result = target;
      }
      return result;
   }

   public boolean isConstant(cr value) {
      return value instanceof cu
         || value instanceof cH
         || value instanceof cB
         || value instanceof cE
         || value instanceof CharValue
         || value instanceof BooleanValue;
   }

   public static final aZ expandBlock(BranchSimplifier rewriter, MethodInfo method, Block block) {
      aR label = block.label();
      return (aZ) ((bX) ((scala.b.bb) block.instructions().f(1)).a(label, ba.a.c()))
         .a((scala.b.D) rewriter.applyUntilFixpoint((aN) block.instructions().R(), method), ba.a.c());
   }

   public static final int idOf(cD variable) {
      return variable.b();
   }

   public static final boolean matchesId(int id, Def def) {
      return def.id() == id;
   }

   public static final boolean usedOnlyInBlock(MethodInfo method, int blockId, int paramId) {
      return ((Def) method.getDefinitions().apply(new scala.j.e.aZ(paramId))).users().g_()
         .h((scala.q & Serializable & scala.ay) def -> boxedMatchesId(blockId, (Def) def));
   }

   public static final bb rewriteCase(BranchSimplifier rewriter, MethodInfo method, bb target) {
      return rewriter.threadCaseTarget(target, method);
   }

   public static final aF makeSelect(BranchSimplifier rewriter, cr condition, aF pair) {
      if (pair != null) {
         cr whenTrue = (cr) pair.a();
         cr whenFalse = (cr) pair.b();
         int id = rewriter.b().a();
         aS assign = new aS(id, new bC(condition, whenTrue, whenFalse));
         return new aF(new cD(id, whenTrue.a()), assign);
      }
      throw new scala.z(pair);
   }

   public BranchSimplifier(AnalysisContext context) {
      this.context = context;
      scala.j.f.j.b(this);
   }

   public static final Object boxedIdOf(cD variable) {
      return new scala.j.e.aZ(idOf(variable));
   }

   public static final Object boxedMatchesId(int id, Def def) {
      return scala.i.k.a(matchesId(id, def));
   }
}
