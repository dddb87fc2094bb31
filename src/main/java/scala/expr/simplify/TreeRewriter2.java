package scala.expr.simplify;

import java.io.Serializable;

import scala.aF;
import scala.b.aZ;
import scala.b.bX;
import scala.b.bZ;
import scala.b.ba;
import scala.expr.passes.Pass;
import scala.j.f.a.i;
import scala.flow.build.Block;
import scala.j.f.a.ab;
import scala.j.f.a.A;
import scala.j.f.a.B;
import scala.j.f.a.Y;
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

public class TreeRewriter2 implements Pass {
   private final i context;
   private aG state;

   @Override
   public aG b() {
      return Pass.super.b();
   }

   @Override
   public aZ a(aZ block) {
      return Pass.super.a(block);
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
   public cr a(cr kind) {
      return Pass.super.a(kind);
   }

   @Override
   public bM a(bM flag) {
      return Pass.super.a(flag);
   }

   @Override
   public bb a(bb binding) {
      return Pass.super.a(binding);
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
   public aZ b(aZ block) {
      A defUse = B.a.a(block);
      scala.b.d.S dependency = Y.a.a(defUse, this.context);
      MethodInfo method = new MethodInfo(defUse, dependency);
      return (aZ) defUse.b()
         .c((scala.q & Serializable & scala.ay) entry -> expandBlock(this, method, (Block) entry), ba.a.c());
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
         aZ body = jump.b();
         Block block = (Block) method.getMethod().c().apply(new scala.j.e.aZ(idx));
         aZ pair = block.c();
         scala.Some matched = ba.a.b(pair);
         aN single;
         aN inlined;
         // a target block made of a single return is inlined with its parameters bound to the jump arguments
         if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).g(1) == 0
               && (single = (aN) ((scala.b.bb) matched.get()).k(0)) instanceof aV) {
            aV ret = (aV) single;
            aZ params = (aZ) block.b()
               .b((scala.q & Serializable & scala.ay) param -> boxedIndexOf((cD) param), ba.a.c());
            aN replaced;
            if (params.h((scala.q & Serializable & scala.ay) id -> scala.i.k.a(hasMatchingMethod(method, idx, ((scala.j.e.aZ) id).a())))) {
               scala.b.d.S scope = ((bZ) params.a((scala.b.p) body, ba.a.c())).a(scala.M.a.e());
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
            cr defType = branch.a();
            bb newLeft = branch.b();
            if (cK.a.equals(defType)) {
               result = new aQ(newLeft);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            cr defType = branch.a();
            bb newRight = branch.c();
            if (cy.a.equals(defType)) {
               result = new aQ(newRight);
               return this.simplify(result);
            }
         }

         if (isBranch) {
            cr defType = branch.a();
            bb leftx = branch.b();
            bb rightx = branch.c();
            result = new aP(defType, this.fixBinding(leftx, method), this.fixBinding(rightx, method));
         } else {
            if (current instanceof aW) {
               isSwitch = true;
               sw = (aW) current;
               bb defaultTarget = sw.b();
               aZ pair = sw.c();
               scala.Some matched = ba.a.b(pair);
               if (!matched.isEmpty() && matched.get() != null && ((scala.b.bb) matched.get()).g(0) == 0) {
                  result = new aQ(defaultTarget);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               cr defType = sw.a();
               bb defaultTarget = sw.b();
               aZ pair = sw.c();
               // a switch on a constant goes straight to the matching case or the default
               if (isSimpleKind(defType)) {
                  bb chosen = (bb) pair.b(new KeyMatcher(null, defType))
                     .a((scala.p & Serializable & scala.ay) () -> defaultTarget);
                  result = new aQ(chosen);
                  return this.simplify(result);
               }
            }

            if (isSwitch) {
               cr defType = sw.a();
               bb defx = sw.b();
               aZ pair = sw.c();
               result = new aW(defType, this.rewriteDef(defx, method),
                  (aZ) pair.b((scala.q & Serializable & scala.ay) entry -> rewriteCase(this, method, (bb) entry),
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
         cr kind = branch.a();
         bb leftx = branch.b();
         bb rightx = branch.c();
         if (leftx instanceof be) {
            be left = (be) leftx;
            int id1 = left.a();
            aZ body1 = left.b();
            if (rightx instanceof be) {
               be right = (be) rightx;
               int id2 = right.a();
               aZ body2 = right.b();
               // both branches reach the same block: select each differing argument by the condition
               if (id1 == id2) {
                  aZ result;
                  if (body1 == null ? body2 == null : body1.equals(body2)) {
                     result = (aZ) ba.a.a(scala.M.a.a(new aQ[]{new aQ(left)}));
                  } else {
                     aF split = ((scala.b.c.B) ((bX) body1.a((scala.b.p) body2, ba.a.c()))
                        .b((scala.q & Serializable & scala.ay) pair -> makeSelect(this, kind, (aF) pair),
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

   private bb fixBinding(bb data, MethodInfo method) {
      bb current = data;
      aN node = new aQ(data);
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

   private bb rewriteDef(bb data, MethodInfo method) {
      bb result;
      if (data instanceof bd) {
         bd switchCase = (bd) data;
         cr kind = switchCase.b();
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
                  bb target = ((aQ) single).a();
                  if (target instanceof be) {
                     be jump = (be) target;
                     int nextIdx = jump.a();
                     aZ nb = jump.b();
                     scala.Some noArgs = ba.a.b(nb);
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

         result = new bd(kind, idx);
      } else {
         result = data;
      }
      return result;
   }

   public boolean isSimpleKind(cr kind) {
      return kind instanceof cu
         || kind instanceof cH
         || kind instanceof cB
         || kind instanceof cE
         || kind instanceof CharValue
         || kind instanceof BooleanValue;
   }

   public static final aZ expandBlock(TreeRewriter2 rewriter, MethodInfo method, Block block) {
      aR range = block.m();
      return (aZ) ((bX) ((scala.b.bb) block.c().f(1)).a(range, ba.a.c()))
         .a((scala.b.D) rewriter.applyUntilFixpoint((aN) block.c().R(), method), ba.a.c());
   }

   public static final int indexOf(cD variable) {
      return variable.b();
   }

   public static final boolean matchesId(int id, ab def) {
      return def.a() == id;
   }

   public static final boolean hasMatchingMethod(MethodInfo method, int id, int index) {
      return ((ab) method.getScope().apply(new scala.j.e.aZ(index))).c().g_()
         .h((scala.q & Serializable & scala.ay) def -> boxedMatchesId(id, (ab) def));
   }

   public static final bb rewriteCase(TreeRewriter2 rewriter, MethodInfo method, bb target) {
      return rewriter.rewriteDef(target, method);
   }

   public static final aF makeSelect(TreeRewriter2 rewriter, cr condition, aF pair) {
      if (pair != null) {
         cr whenTrue = (cr) pair.a();
         cr whenFalse = (cr) pair.b();
         int id = rewriter.b().a();
         aS assign = new aS(id, new bC(condition, whenTrue, whenFalse));
         return new aF(new cD(id, whenTrue.a()), assign);
      }
      throw new scala.z(pair);
   }

   public TreeRewriter2(i context) {
      this.context = context;
      scala.j.f.j.b(this);
   }

   public static final Object boxedIndexOf(cD variable) {
      return new scala.j.e.aZ(indexOf(variable));
   }

   public static final Object boxedMatchesId(int id, ab def) {
      return scala.i.k.a(matchesId(id, def));
   }
}
