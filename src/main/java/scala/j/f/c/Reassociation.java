package scala.j.f.c;

import java.io.Serializable;

import scala.aJ;
import scala.b.aZ;
import scala.b.ba;
import scala.j.e.aG;
import scala.j.e.aN;
import scala.j.e.aP;
import scala.j.e.aS;
import scala.j.e.bC;
import scala.j.e.bG;
import scala.j.e.bM;
import scala.j.e.bP;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.bb;
import scala.j.e.bh;
import scala.j.e.bk;
import scala.j.e.bl;
import scala.j.e.bp;
import scala.j.e.br;
import scala.j.e.cB;
import scala.j.e.cD;
import scala.j.e.cE;
import scala.j.e.cK;
import scala.j.e.cr;

public class Reassociation implements scala.j.f.j {
   private aG idCounter;

   public Reassociation() {
      scala.j.f.j.b(this);
   }

   @Override
   public aG b() {
      return scala.j.f.j.super.b();
   }

   @Override
   public aZ a(aZ block) {
      return scala.j.f.j.super.a(block);
   }

   @Override
   public scala.j.e.at a(scala.j.e.at term) {
      return scala.j.f.j.super.a(term);
   }

   @Override
   public aN a(aN statement) {
      return scala.j.f.j.super.a(statement);
   }

   @Override
   public bh a(bh value) {
      return scala.j.f.j.super.a(value);
   }

   @Override
   public cr a(cr operand) {
      return scala.j.f.j.super.a(operand);
   }

   @Override
   public bM a(bM type) {
      return scala.j.f.j.super.a(type);
   }

   @Override
   public bb a(bb branch) {
      return scala.j.f.j.super.a(branch);
   }

   @Override
   public aG a() {
      return this.idCounter;
   }

   @Override
   public void a(aG target) {
      this.idCounter = target;
   }

   @Override
   public aZ b(aZ block) {
      scala.j.e.M builder = new scala.j.e.M(b());
      scala.b.e.an names = scala.b.e.ao.a.a();
      KnownDefinitions facts = new KnownDefinitions(names);
      scala.j.f.a.ControlFlowGraphBuilder.INSTANCE.build(block).foreachReachable((scala.q & Serializable & scala.ay) unit -> {
         rewriteBlock(this, builder, names, facts, (scala.flow.build.Block)unit);
         return scala.i.j.a;
      });
      return builder.a();
   }

   // Rewrites one instruction using the known definitions of its operands, then hands the result to the expanding rewrites.
   private aZ combine(aN statement, KnownDefinitions facts) {
      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.B.a.equals(op)) {
               scala.C rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.a()) {
                  long rightValue = scala.i.k.f(rightConst.c());
                  scala.C leftDef = facts.definitionOf(left);
                  if (leftDef instanceof scala.az) {
                     bh leftValue = (bh)((scala.az)leftDef).b();
                     if (leftValue instanceof bk) {
                        bk leftBin = (bk)leftValue;
                        scala.j.e.t leftOp = leftBin.b();
                        cr a1 = leftBin.d();
                        cr a2 = leftBin.h();
                        if (scala.j.e.B.a.equals(leftOp)) {
                           scala.C secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.a()) {
                              long secondValue = scala.i.k.f(secondConst.c());
                              return expand(new aS(dest, new bk(scala.j.e.B.a, type, a1, IntLiterals.INSTANCE.make(rightValue + secondValue, type))), facts, b());
                           }
                        }
                     }
                  }

                  if (leftDef instanceof scala.az) {
                     bh leftValue = (bh)((scala.az)leftDef).b();
                     if (leftValue instanceof bk) {
                        bk leftBin = (bk)leftValue;
                        scala.j.e.t leftOp = leftBin.b();
                        cr a1 = leftBin.d();
                        cr a2 = leftBin.h();
                        if (scala.j.e.D.a.equals(leftOp)) {
                           scala.C secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.a()) {
                              long secondValue = scala.i.k.f(secondConst.c());
                              return expand(new aS(dest, new bk(scala.j.e.B.a, type, a1, IntLiterals.INSTANCE.make(rightValue - secondValue, type))), facts, b());
                           }
                        }
                     }
                  }

                  return expand(statement, facts, b());
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.D.a.equals(op)) {
               scala.C rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.a()) {
                  long rightValue = scala.i.k.f(rightConst.c());
                  scala.C leftDef = facts.definitionOf(left);
                  if (leftDef instanceof scala.az) {
                     bh leftValue = (bh)((scala.az)leftDef).b();
                     if (leftValue instanceof bk) {
                        bk leftBin = (bk)leftValue;
                        scala.j.e.t leftOp = leftBin.b();
                        cr a1 = leftBin.d();
                        cr a2 = leftBin.h();
                        if (scala.j.e.D.a.equals(leftOp)) {
                           scala.C secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.a()) {
                              long secondValue = scala.i.k.f(secondConst.c());
                              return expand(new aS(dest, new bk(scala.j.e.D.a, type, a1, IntLiterals.INSTANCE.make(rightValue + secondValue, type))), facts, b());
                           }
                        }
                     }
                  }

                  if (leftDef instanceof scala.az) {
                     bh leftValue = (bh)((scala.az)leftDef).b();
                     if (leftValue instanceof bk) {
                        bk leftBin = (bk)leftValue;
                        scala.j.e.t leftOp = leftBin.b();
                        cr a1 = leftBin.d();
                        cr a2 = leftBin.h();
                        if (scala.j.e.B.a.equals(leftOp)) {
                           scala.C secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.a()) {
                              long secondValue = scala.i.k.f(secondConst.c());
                              return expand(new aS(dest, new bk(scala.j.e.D.a, type, a1, IntLiterals.INSTANCE.make(rightValue - secondValue, type))), facts, b());
                           }
                        }
                     }
                  }

                  return expand(statement, facts, b());
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.C.a.equals(op)) {
               scala.C rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.a()) {
                  long rightValue = scala.i.k.f(rightConst.c());
                  scala.C leftDef = facts.definitionOf(left);
                  if (leftDef instanceof scala.az) {
                     bh leftValue = (bh)((scala.az)leftDef).b();
                     if (leftValue instanceof bk) {
                        bk leftBin = (bk)leftValue;
                        scala.j.e.t leftOp = leftBin.b();
                        cr a1 = leftBin.d();
                        cr a2 = leftBin.h();
                        if (scala.j.e.C.a.equals(leftOp)) {
                           scala.C secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.a()) {
                              long secondValue = scala.i.k.f(secondConst.c());
                              return expand(new aS(dest, new bk(scala.j.e.C.a, type, a1, IntLiterals.INSTANCE.make(rightValue * secondValue, type))), facts, b());
                           }
                        }
                     }
                  }

                  if (leftDef instanceof scala.az) {
                     bh leftValue = (bh)((scala.az)leftDef).b();
                     if (leftValue instanceof bk) {
                        bk leftBin = (bk)leftValue;
                        scala.j.e.t leftOp = leftBin.b();
                        cr a1 = leftBin.d();
                        cr a2 = leftBin.h();
                        if (scala.j.e.H.a.equals(leftOp)) {
                           scala.C secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.a()) {
                              long secondValue = scala.i.k.f(secondConst.c());
                              return expand(new aS(dest, new bk(scala.j.e.C.a, type, a1, IntLiterals.INSTANCE.make(rightValue << (secondValue & Long.bitCount(TypeBounds.INSTANCE.signedMax(type))), type))), facts, b());
                           }
                        }
                     }
                  }

                  return expand(statement, facts, b());
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.W.a.equals(op)) {
               scala.C rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.a()) {
                  long rightValue = scala.i.k.f(rightConst.c());
                  if (0L == rightValue) {
                     scala.C leftDef = facts.definitionOf(left);
                     if (leftDef instanceof scala.az) {
                        bh leftValue = (bh)((scala.az)leftDef).b();
                        if (leftValue instanceof bk) {
                           bk leftBin = (bk)leftValue;
                           scala.j.e.t bitOp = leftBin.b();
                           bM type2 = leftBin.c();
                           cr a1 = leftBin.d();
                           cr a2 = leftBin.h();
                           if (scala.j.e.L.a.equals(bitOp) && (type != null ? type.equals(type2) : type2 == null)) {
                              return expand(new aS(dest, new bp(scala.j.e.W.a, type, a1, a2)), facts, b());
                           }
                        }
                     }

                     return expand(statement, facts, b());
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.X.a.equals(op)) {
               scala.C rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.a()) {
                  long rightValue = scala.i.k.f(rightConst.c());
                  if (0L == rightValue) {
                     scala.C leftDef = facts.definitionOf(left);
                     if (leftDef instanceof scala.az) {
                        bh leftValue = (bh)((scala.az)leftDef).b();
                        if (leftValue instanceof bk) {
                           bk leftBin = (bk)leftValue;
                           scala.j.e.t bitOp = leftBin.b();
                           bM type2 = leftBin.c();
                           cr a1 = leftBin.d();
                           cr a2 = leftBin.h();
                           if (scala.j.e.L.a.equals(bitOp) && (type != null ? type.equals(type2) : type2 == null)) {
                              return expand(new aS(dest, new bp(scala.j.e.X.a, type, a1, a2)), facts, b());
                           }
                        }
                     }

                     return expand(statement, facts, b());
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bC) {
            bC select = (bC)value;
            cr cond = select.b();
            cr thenValue = select.c();
            cr elseValue = select.d();
            scala.C condDef = facts.definitionOf(cond);
            if (condDef instanceof scala.az) {
               bh condValue = (bh)((scala.az)condDef).b();
               if (condValue instanceof bk) {
                  bk condBin = (bk)condValue;
                  scala.j.e.t bitOp = condBin.b();
                  cr a1 = condBin.d();
                  cr a2 = condBin.h();
                  if (scala.j.e.L.a.equals(bitOp) && cK.a.equals(a2)) {
                     return expand(new aS(dest, new bC(a1, elseValue, thenValue)), facts, b());
                  }
               }
            }

            return expand(statement, facts, b());
         }
      }

      if (!(statement instanceof aP)) {
         if (statement instanceof aS) {
            aS let = (aS)statement;
            int dest = let.a();
            bh value = let.b();
            if (value instanceof bk) {
               bk bin = (bk)value;
               cr leftValue = bin.d();
               cr rightValue = bin.h();
               scala.C leftDef = facts.definitionOf(leftValue);
               scala.C rightDef = facts.definitionOf(rightValue);
               return expand(new aS(dest, combineOperands(leftDef, rightDef, bin)), facts, b());
            } else {
               return expand(statement, facts, b());
            }
         } else {
            return expand(statement, facts, b());
         }
      } else {
         aP branch = (aP)statement;
         cr cond = branch.a();
         bb onTrue = branch.b();
         bb onFalse = branch.c();
         scala.C condDef = facts.definitionOf(cond);
         if (condDef instanceof scala.az) {
            bh condValue = (bh)((scala.az)condDef).b();
            if (condValue instanceof bk) {
               bk condBin = (bk)condValue;
               scala.j.e.t bitOp = condBin.b();
               cr a1 = condBin.d();
               cr a2 = condBin.h();
               if (scala.j.e.L.a.equals(bitOp) && cK.a.equals(a2)) {
                  return expand(new aP(a1, onFalse, onTrue), facts, b());
               }
            }
         }

         return expand(statement, facts, b());
      }
   }

   // Combines a binary operation with the known definitions of its left and right operands.
   public bh combineOperands(scala.C left, scala.C right, bk bin) {
      aJ operands = new aJ(left, right, bin);
      if (operands != null) {
         scala.C leftDef = (scala.C)operands.a();
         bk current = (bk)operands.c();
         if (leftDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)leftDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               bM outerType = defBin.c();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.H.a.equals(outerOp) && bY.a.equals(outerType) && a2 instanceof cB) {
                  int shift = ((cB)a2).b();
                  if (current != null) {
                     scala.j.e.t innerOp = current.b();
                     bM innerType = current.c();
                     cr a3 = current.h();
                     if (scala.j.e.C.a.equals(innerOp) && bY.a.equals(innerType) && a3 instanceof cB) {
                        int factor = ((cB)a3).b();
                        int product = (int)scala.f.W.a.a(2.0, shift & 31) * factor;
                        return new bk(scala.j.e.C.a, bY.a, a1, new cB(product));
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C leftDef = (scala.C)operands.a();
         bk current = (bk)operands.c();
         if (leftDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)leftDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               bM outerType = defBin.c();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.H.a.equals(outerOp) && bZ.a.equals(outerType) && a2 instanceof cE) {
                  long shift = ((cE)a2).b();
                  if (current != null) {
                     scala.j.e.t innerOp = current.b();
                     bM innerType = current.c();
                     cr a3 = current.h();
                     if (scala.j.e.C.a.equals(innerOp) && bZ.a.equals(innerType) && a3 instanceof cE) {
                        long factor = ((cE)a3).b();
                        long product = (long)scala.f.W.a.a(2.0, shift & 63L) * factor;
                        return new bk(scala.j.e.C.a, bZ.a, a1, new cE(product));
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C leftDef = (scala.C)operands.a();
         bk current = (bk)operands.c();
         if (leftDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)leftDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               bM outerType = defBin.c();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.C.a.equals(outerOp) && bY.a.equals(outerType) && a2 instanceof cB) {
                  int factor = ((cB)a2).b();
                  if (current != null) {
                     scala.j.e.t innerOp = current.b();
                     bM innerType = current.c();
                     cr a3 = current.h();
                     if (scala.j.e.H.a.equals(innerOp) && bY.a.equals(innerType) && a3 instanceof cB) {
                        int shift = ((cB)a3).b();
                        int product = factor * (1 << (shift & 31));
                        return new bk(scala.j.e.C.a, bY.a, a1, new cB(product));
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C leftDef = (scala.C)operands.a();
         bk current = (bk)operands.c();
         if (leftDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)leftDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               bM outerType = defBin.c();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.C.a.equals(outerOp) && bZ.a.equals(outerType) && a2 instanceof cE) {
                  long factor = ((cE)a2).b();
                  if (current != null) {
                     scala.j.e.t innerOp = current.b();
                     bM innerType = current.c();
                     cr a3 = current.h();
                     if (scala.j.e.H.a.equals(innerOp) && bZ.a.equals(innerType) && a3 instanceof cE) {
                        long shift = ((cE)a3).b();
                        long product = factor * (1L << (shift & 63L));
                        return new bk(scala.j.e.C.a, bZ.a, a1, new cE(product));
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C rightDef = (scala.C)operands.b();
         bk current = (bk)operands.c();
         if (rightDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)rightDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.D.a.equals(outerOp)) {
                  scala.C zeroConst = IntLiterals.INSTANCE.read(a1);
                  if (!zeroConst.a()) {
                     long zeroValue = scala.i.k.f(zeroConst.c());
                     if (0L == zeroValue && current != null) {
                        scala.j.e.t innerOp = current.b();
                        bM type = current.c();
                        cr first = current.d();
                        if (scala.j.e.B.a.equals(innerOp)) {
                           return new bk(scala.j.e.D.a, type, first, a2);
                        }
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C rightDef = (scala.C)operands.b();
         bk current = (bk)operands.c();
         if (rightDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)rightDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.D.a.equals(outerOp)) {
                  scala.C zeroConst = IntLiterals.INSTANCE.read(a1);
                  if (!zeroConst.a()) {
                     long zeroValue = scala.i.k.f(zeroConst.c());
                     if (0L == zeroValue && current != null) {
                        scala.j.e.t innerOp = current.b();
                        bM type = current.c();
                        cr first = current.d();
                        if (scala.j.e.D.a.equals(innerOp)) {
                           return new bk(scala.j.e.B.a, type, first, a2);
                        }
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C leftDef = (scala.C)operands.a();
         bk current = (bk)operands.c();
         if (leftDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)leftDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.D.a.equals(outerOp)) {
                  scala.C zeroConst = IntLiterals.INSTANCE.read(a1);
                  if (!zeroConst.a()) {
                     long zeroValue = scala.i.k.f(zeroConst.c());
                     if (0L == zeroValue && current != null) {
                        scala.j.e.t innerOp = current.b();
                        bM type = current.c();
                        cr second = current.h();
                        if (scala.j.e.B.a.equals(innerOp)) {
                           return new bk(scala.j.e.D.a, type, second, a2);
                        }
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C leftDef = (scala.C)operands.a();
         bk current = (bk)operands.c();
         if (leftDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)leftDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.D.a.equals(outerOp) && current != null) {
                  scala.j.e.t innerOp = current.b();
                  cr innerRight = current.h();
                  if (scala.j.e.B.a.equals(innerOp) && (a2 == null ? innerRight == null : a2.equals(innerRight))) {
                     return new br(a1);
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.C leftDef = (scala.C)operands.a();
         bk current = (bk)operands.c();
         if (leftDef instanceof scala.az) {
            bh defValue = (bh)((scala.az)leftDef).b();
            if (defValue instanceof bk) {
               bk defBin = (bk)defValue;
               scala.j.e.t outerOp = defBin.b();
               cr a1 = defBin.d();
               cr a2 = defBin.h();
               if (scala.j.e.B.a.equals(outerOp) && current != null) {
                  scala.j.e.t innerOp = current.b();
                  cr innerRight = current.h();
                  if (scala.j.e.D.a.equals(innerOp) && (a2 == null ? innerRight == null : a2.equals(innerRight))) {
                     return new br(a1);
                  }
               }
            }
         }
      }

      return bin;
   }

   // Rewrites that may turn one instruction into several; the target supplies fresh local ids.
   public aZ expand(aN statement, final KnownDefinitions facts, final aG target) {
      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.B.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.C.a.equals(leftOp)) {
                        scala.C rightDef = facts.lookup(right);
                        if (!rightDef.a()) {
                           bh rightValue = (bh)rightDef.c();
                           if (rightValue instanceof bk) {
                              bk rightBin = (bk)rightValue;
                              scala.j.e.t rightOp = rightBin.b();
                              cr b1 = rightBin.d();
                              cr b2 = rightBin.h();
                              if (scala.j.e.C.a.equals(rightOp) && (a2 == null ? b2 == null : a2.equals(b2))) {
                                 int tmp = target.a();
                                 return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(tmp, new bk(scala.j.e.B.a, type, a1, b1)), new aS(dest, new bk(scala.j.e.C.a, type, new cD(tmp, type), a2))}));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bG) {
            bG conv = (bG)value;
            scala.C sourceDef = facts.lookup(conv.c());
            if (!sourceDef.a()) {
               bh sourceValue = (bh)sourceDef.c();
               if (sourceValue instanceof bl) {
                  cr original = ((bl)sourceValue).c();
                  return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new br(original))}));
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.F.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.F.a.equals(leftOp)) {
                        scala.C innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.a()) {
                           long x = scala.i.k.f(innerConst.c());
                           scala.C rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.a()) {
                              long y = scala.i.k.f(rightConst.c());
                              return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.F.a, type, a1, IntLiterals.INSTANCE.make(x | y, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.u.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.u.a.equals(leftOp)) {
                        scala.C innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.a()) {
                           long x = scala.i.k.f(innerConst.c());
                           scala.C rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.a()) {
                              long y = scala.i.k.f(rightConst.c());
                              return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.u.a, type, a1, IntLiterals.INSTANCE.make(x & y, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.L.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.L.a.equals(leftOp)) {
                        scala.C innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.a()) {
                           long x = scala.i.k.f(innerConst.c());
                           scala.C rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.a()) {
                              long y = scala.i.k.f(rightConst.c());
                              return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.L.a, type, a1, IntLiterals.INSTANCE.make(x ^ y, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         final int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.H.a.equals(op) && bY.a.equals(type)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     bM leftType = leftBin.c();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.H.a.equals(leftOp) && bY.a.equals(leftType) && a2 instanceof cB) {
                        int shift1 = ((cB)a2).b();
                        if (right instanceof cB) {
                           int shift2 = ((cB)right).b();
                           int totalShift = (shift1 & 31) + (shift2 & 31);
                           return totalShift >= 32 ? (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new br(new cB(0)))})) : (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.H.a, bY.a, a1, new cB(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.H.a.equals(op) && bZ.a.equals(type)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     bM leftType = leftBin.c();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.H.a.equals(leftOp) && bZ.a.equals(leftType) && a2 instanceof cE) {
                        long shift1 = ((cE)a2).b();
                        if (right instanceof cE) {
                           long shift2 = ((cE)right).b();
                           long totalShift = (shift1 & 63L) + (shift2 & 63L);
                           return totalShift >= 64L ? (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new br(new cE(0L)))})) : (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.H.a, bZ.a, a1, new cE(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.E.a.equals(op) && bY.a.equals(type)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     bM leftType = leftBin.c();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.E.a.equals(leftOp) && bY.a.equals(leftType) && a2 instanceof cB) {
                        int shift1 = ((cB)a2).b();
                        if (right instanceof cB) {
                           int shift2 = ((cB)right).b();
                           int totalShift = (shift1 & 31) + (shift2 & 31);
                           return totalShift >= 32 ? (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new br(new cB(0)))})) : (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.E.a, bY.a, a1, new cB(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.E.a.equals(op) && bZ.a.equals(type)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     bM leftType = leftBin.c();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.E.a.equals(leftOp) && bZ.a.equals(leftType) && a2 instanceof cE) {
                        long shift1 = ((cE)a2).b();
                        if (right instanceof cE) {
                           long shift2 = ((cE)right).b();
                           long totalShift = (shift1 & 63L) + (shift2 & 63L);
                           return totalShift >= 64L ? (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new br(new cE(0L)))})) : (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.E.a, bZ.a, a1, new cE(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.v.a.equals(op) && bY.a.equals(type)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     bM leftType = leftBin.c();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.v.a.equals(leftOp) && bY.a.equals(leftType) && a2 instanceof cB) {
                        int shift1 = ((cB)a2).b();
                        if (right instanceof cB) {
                           int shift2 = ((cB)right).b();
                           int totalShift = (shift1 & 31) + (shift2 & 31);
                           int maskedShift = scala.f.W.a.b(totalShift, 31);
                           return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.v.a, bY.a, a1, new cB(maskedShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bk) {
            bk bin = (bk)value;
            scala.j.e.t op = bin.b();
            bM type = bin.c();
            cr left = bin.d();
            cr right = bin.h();
            if (scala.j.e.v.a.equals(op) && bZ.a.equals(type)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     bM leftType = leftBin.c();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.v.a.equals(leftOp) && bZ.a.equals(leftType) && a2 instanceof cE) {
                        long shift1 = ((cE)a2).b();
                        if (right instanceof cE) {
                           long shift2 = ((cE)right).b();
                           long totalShift = (shift1 & 63L) + (shift2 & 63L);
                           long maskedShift = scala.f.W.a.b(totalShift, 63L);
                           return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bk(scala.j.e.v.a, bZ.a, a1, new cE(maskedShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.W.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.B.a.equals(leftOp)) {
                        scala.C innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.a()) {
                           long innerValue = scala.i.k.f(innerConst.c());
                           scala.C rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.a()) {
                              long rightValue = scala.i.k.f(rightConst.c());
                              return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bp(scala.j.e.W.a, type, a1, IntLiterals.INSTANCE.make(rightValue - innerValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.W.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.D.a.equals(leftOp)) {
                        scala.C innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.a()) {
                           long innerValue = scala.i.k.f(innerConst.c());
                           scala.C rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.a()) {
                              long rightValue = scala.i.k.f(rightConst.c());
                              return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bp(scala.j.e.W.a, type, a1, IntLiterals.INSTANCE.make(innerValue + rightValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.W.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.D.a.equals(leftOp)) {
                        scala.C innerConst = IntLiterals.INSTANCE.read(a1);
                        if (!innerConst.a()) {
                           long innerValue = scala.i.k.f(innerConst.c());
                           scala.C rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.a()) {
                              long rightValue = scala.i.k.f(rightConst.c());
                              return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bp(scala.j.e.W.a, type, a2, IntLiterals.INSTANCE.make(innerValue - rightValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.W.a.equals(op)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t leftOp = leftBin.b();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.L.a.equals(leftOp)) {
                        scala.C innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.a()) {
                           long innerValue = scala.i.k.f(innerConst.c());
                           scala.C rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.a()) {
                              long rightValue = scala.i.k.f(rightConst.c());
                              return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bp(scala.j.e.W.a, type, a1, IntLiterals.INSTANCE.make(innerValue ^ rightValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.W.a.equals(op) && bP.a.equals(type)) {
               scala.C leftDef = facts.lookup(left);
               if (!leftDef.a()) {
                  bh leftValue = (bh)leftDef.c();
                  if (leftValue instanceof bk) {
                     bk leftBin = (bk)leftValue;
                     scala.j.e.t bitOp = leftBin.b();
                     bM type2 = leftBin.c();
                     cr a1 = leftBin.d();
                     cr a2 = leftBin.h();
                     if (scala.j.e.L.a.equals(bitOp) && bP.a.equals(type2) && cK.a.equals(a2)) {
                        return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bp(scala.j.e.X.a, bP.a, a1, right))}));
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof aS) {
         aS let = (aS)statement;
         int dest = let.a();
         bh value = let.b();
         if (value instanceof bp) {
            bp comp = (bp)value;
            scala.j.e.N op = comp.b();
            bM type = comp.c();
            cr left = comp.d();
            cr right = comp.h();
            if (scala.j.e.W.a.equals(op) && bP.a.equals(type)) {
               scala.C rightDef = facts.lookup(right);
               if (!rightDef.a()) {
                  bh rightValue = (bh)rightDef.c();
                  if (rightValue instanceof bk) {
                     bk rightBin = (bk)rightValue;
                     scala.j.e.t bitOp = rightBin.b();
                     bM type2 = rightBin.c();
                     cr a1 = rightBin.d();
                     cr a2 = rightBin.h();
                     if (scala.j.e.L.a.equals(bitOp) && bP.a.equals(type2) && cK.a.equals(a2)) {
                        return (aZ)ba.a.a(scala.M.a.a((Object[])new aS[]{new aS(dest, new bp(scala.j.e.X.a, bP.a, left, a1))}));
                     }
                  }
               }
            }
         }
      }

      return (aZ)ba.a.a(scala.M.a.a((Object[])new aN[]{statement}));
   }

   // Folds one instruction, records the definitions it produces and appends the result.
   public static final void rewriteInstruction(Reassociation folder, scala.j.e.M builder, scala.b.e.an names, KnownDefinitions facts, aN statement) {
      aZ block = folder.combine(statement, facts);
      block.g((scala.q & Serializable & scala.ay) folded -> {
         Object result;
         if (folded instanceof aS) {
            aS let = (aS)folded;
            int dest = let.a();
            bh value = let.b();
            result = names.a(scala.T.a.a(scala.M.a.e(new scala.j.e.aZ(dest)), value));
         } else {
            result = scala.i.j.a;
         }

         return result;
      });
      builder.a(block);
   }

   public static final void rewriteBlock(Reassociation folder, scala.j.e.M builder, scala.b.e.an names, KnownDefinitions facts, scala.flow.build.Block unit) {
      builder.a(unit.label());
      unit.instructions().g((scala.q & Serializable & scala.ay) instruction -> {
         rewriteInstruction(folder, builder, names, facts, (aN)instruction);
         return scala.i.j.a;
      });
   }
}
