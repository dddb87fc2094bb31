/*
 * Simplifies the instructions of a statement sequence using the expressions already recorded for
 * earlier assignments. rewriteStmts builds a control-flow graph and hands each reachable block to
 * rewriteBlock. rewriteBlock emits the block's label and passes each instruction to
 * rewriteInstruction. rewriteInstruction runs combine, records every resulting assignment as the
 * definition of its destination id, and appends the result to one shared builder. Every path
 * through combine ends in expand, which may merge further constants, shifts and comparisons, or
 * split one assignment into two using a fresh id. Definitions are added only after an instruction
 * is rewritten, so the map holds only assignments from instructions processed earlier.
 */
package scala.j.f.c;

import scala.Tuple3;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.j.e.IdCounter;
import scala.j.e.Stmt;
import scala.j.e.Branch;
import scala.j.e.Assign;
import scala.j.e.ConditionalExpr;
import scala.j.e.bG;
import scala.j.e.TypeInfo;
import scala.j.e.BoolType;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.Target;
import scala.j.e.Expr;
import scala.j.e.BinaryExpr;
import scala.j.e.bl;
import scala.j.e.ComparisonExpr;
import scala.j.e.CopyExpr;
import scala.j.e.IntValue;
import scala.j.e.Variable;
import scala.j.e.LongValue;
import scala.j.e.TrueConst;
import scala.j.e.Value;

/**
 * Only rewriteStmts and the two state accessors carry logic here; every other override forwards to
 * the interface's default method unchanged.
 */
public class Reassociation implements scala.j.f.TreeTransformer {
   /**
    * Holds whatever IdCounter setState last stored and is read only by getState. The rewrites in
    * this class take the builder's state and their fresh ids from getDefaultState() instead.
    */
   private IdCounter idCounter;

   public Reassociation() {
      // Runs the interface's static init on this instance before the object is used; what it sets
      // up is decided by TreeTransformer.
      scala.j.f.TreeTransformer.init(this);
   }

   @Override
   public IdCounter getDefaultState() {
      // rewriteStmts passes this value to the StmtBuilder, and combine passes it to expand as the
      // source of fresh local ids.
      return scala.j.f.TreeTransformer.super.getDefaultState();
   }

   @Override
   public Seq rewriteDeclarations(Seq block) {
      return scala.j.f.TreeTransformer.super.rewriteDeclarations(block);
   }

   @Override
   public scala.j.e.Declaration rewriteDeclaration(scala.j.e.Declaration term) {
      return scala.j.f.TreeTransformer.super.rewriteDeclaration(term);
   }

   @Override
   public Stmt rewriteStmt(Stmt statement) {
      // Single statements reach the interface default here; the folding in this class happens only
      // when a whole sequence goes through rewriteStmts.
      return scala.j.f.TreeTransformer.super.rewriteStmt(statement);
   }

   @Override
   public Expr rewriteExpr(Expr value) {
      return scala.j.f.TreeTransformer.super.rewriteExpr(value);
   }

   @Override
   public Value rewriteValue(Value operand) {
      return scala.j.f.TreeTransformer.super.rewriteValue(operand);
   }

   @Override
   public TypeInfo rewriteType(TypeInfo type) {
      return scala.j.f.TreeTransformer.super.rewriteType(type);
   }

   @Override
   public Target rewriteTarget(Target branch) {
      return scala.j.f.TreeTransformer.super.rewriteTarget(branch);
   }

   @Override
   public IdCounter getState() {
      // Returns the stored counter as it is; nothing in this class advances it.
      return this.idCounter;
   }

   @Override
   public void setState(IdCounter target) {
      // Stores the reference itself, so the caller and this object then share the same IdCounter
      // instance.
      this.idCounter = target;
   }

   @Override
   public Seq rewriteStmts(Seq block) {
      // The builder collects labels and statements in the order they are emitted. It receives the
      // same default state that combine later gives to expand for fresh ids.
      scala.j.e.StmtBuilder builder = new scala.j.e.StmtBuilder(getDefaultState());
      // One map serves the whole sequence: its keys are Id objects of assigned locals and its
      // values are the expressions recorded for them. Facts recorded in a block visited earlier
      // therefore stay visible in blocks visited later.
      scala.collection.mutable.Map definitions = scala.collection.mutable.Map$.MODULE$.empty();
      // facts is constructed from this same map object, and combine and expand query it.
      // rewriteInstruction writes into definitions directly.
      KnownDefinitions facts = new KnownDefinitions(definitions);
      // Blocks are rewritten in the order foreachReachable visits them. Only visited blocks are
      // passed to rewriteBlock, so only their labels and instructions appear in the output.
      scala.j.f.a.ControlFlowGraphBuilder.INSTANCE.build(block).foreachReachable(node -> {
         rewriteBlock(this, builder, definitions, facts, (scala.flow.build.Block)node);
         return scala.runtime.BoxedUnit.UNIT;
      });
      // The result is the flat sequence of labels and rewritten statements; each input instruction
      // contributes one or two statements.
      return builder.result();
   }

   // Rewrites one instruction using the known definitions of its operands, then hands the result to the expanding rewrites.
   private Seq combine(Stmt statement, KnownDefinitions facts) {
      // The cases below are tried in order and the first whose shape matches returns. Once an Add
      // has a right operand that IntLiterals reads as a literal, this case returns even when no
      // fold applies, so such an addition never reaches combineOperands further down.
      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Folds constant addition chains: with x = a + c2 recorded, y = x + c1 becomes y = a +
            // (c1 + c2). For example, x = a + 3 and y = x + 4 give y = a + 7.
            if (scala.j.e.Add.a.equals(op)) {
               scala.Option rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.isEmpty()) {
                  long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                  // Only the left operand's definition is consulted; an Add whose literal is on
                  // the left is not matched by this case.
                  scala.Option leftDef = facts.definitionOf(left);
                  if (leftDef instanceof scala.Some) {
                     Expr leftValue = (Expr)((scala.Some)leftDef).value();
                     if (leftValue instanceof BinaryExpr) {
                        BinaryExpr leftBin = (BinaryExpr)leftValue;
                        scala.j.e.BinaryOp leftOp = leftBin.op();
                        Value a1 = leftBin.left();
                        Value a2 = leftBin.right();
                        if (scala.j.e.Add.a.equals(leftOp)) {
                           scala.Option secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.isEmpty()) {
                              long secondValue = scala.runtime.BoxesRunTime.unboxToLong(secondConst.get());
                              // The folded constant is made by IntLiterals.make with the
                              // addition's own type, not with the type of the recorded definition.
                              return expand(new Assign(dest, new BinaryExpr(scala.j.e.Add.a, type, a1, IntLiterals.INSTANCE.make(rightValue + secondValue, type))), facts, getDefaultState());
                           }
                        }
                     }
                  }

                  // The same left definition is checked again, now for a subtraction: with x = a -
                  // c2, y = x + c1 becomes y = a + (c1 - c2). For example, x = a - 5 and y = x + 2
                  // give y = a + (-3).
                  if (leftDef instanceof scala.Some) {
                     Expr leftValue = (Expr)((scala.Some)leftDef).value();
                     if (leftValue instanceof BinaryExpr) {
                        BinaryExpr leftBin = (BinaryExpr)leftValue;
                        scala.j.e.BinaryOp leftOp = leftBin.op();
                        Value a1 = leftBin.left();
                        Value a2 = leftBin.right();
                        if (scala.j.e.Subtract.a.equals(leftOp)) {
                           scala.Option secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.isEmpty()) {
                              long secondValue = scala.runtime.BoxesRunTime.unboxToLong(secondConst.get());
                              return expand(new Assign(dest, new BinaryExpr(scala.j.e.Add.a, type, a1, IntLiterals.INSTANCE.make(rightValue - secondValue, type))), facts, getDefaultState());
                           }
                        }
                     }
                  }

                  // The right operand is a literal, but the left definition is unknown or is
                  // neither a constant add nor a constant subtract, so the original instruction
                  // goes to expand unchanged.
                  return expand(statement, facts, getDefaultState());
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Subtraction chains with a literal right operand: x = a - c2 and y = x - c1 fold to y
            // = a - (c1 + c2). For example, x = a - 2 and y = x - 3 give y = a - 5.
            if (scala.j.e.Subtract.a.equals(op)) {
               scala.Option rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.isEmpty()) {
                  long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                  scala.Option leftDef = facts.definitionOf(left);
                  if (leftDef instanceof scala.Some) {
                     Expr leftValue = (Expr)((scala.Some)leftDef).value();
                     if (leftValue instanceof BinaryExpr) {
                        BinaryExpr leftBin = (BinaryExpr)leftValue;
                        scala.j.e.BinaryOp leftOp = leftBin.op();
                        Value a1 = leftBin.left();
                        Value a2 = leftBin.right();
                        if (scala.j.e.Subtract.a.equals(leftOp)) {
                           scala.Option secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.isEmpty()) {
                              long secondValue = scala.runtime.BoxesRunTime.unboxToLong(secondConst.get());
                              return expand(new Assign(dest, new BinaryExpr(scala.j.e.Subtract.a, type, a1, IntLiterals.INSTANCE.make(rightValue + secondValue, type))), facts, getDefaultState());
                           }
                        }
                     }
                  }

                  // With x = a + c2, y = x - c1 folds to y = a - (c1 - c2). For example, x = a +
                  // 10 and y = x - 4 give y = a - (-6), which is the same value as a + 6.
                  if (leftDef instanceof scala.Some) {
                     Expr leftValue = (Expr)((scala.Some)leftDef).value();
                     if (leftValue instanceof BinaryExpr) {
                        BinaryExpr leftBin = (BinaryExpr)leftValue;
                        scala.j.e.BinaryOp leftOp = leftBin.op();
                        Value a1 = leftBin.left();
                        Value a2 = leftBin.right();
                        if (scala.j.e.Add.a.equals(leftOp)) {
                           scala.Option secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.isEmpty()) {
                              long secondValue = scala.runtime.BoxesRunTime.unboxToLong(secondConst.get());
                              return expand(new Assign(dest, new BinaryExpr(scala.j.e.Subtract.a, type, a1, IntLiterals.INSTANCE.make(rightValue - secondValue, type))), facts, getDefaultState());
                           }
                        }
                     }
                  }

                  // As with addition, a subtraction by a literal returns here in every case and is
                  // never passed to combineOperands.
                  return expand(statement, facts, getDefaultState());
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // A multiplication by a literal folds when its left operand is defined as a constant
            // multiply or a constant left shift. For example, x = a * 3 and y = x * 5 give y = a *
            // 15.
            if (scala.j.e.Multiply.a.equals(op)) {
               scala.Option rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.isEmpty()) {
                  long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                  scala.Option leftDef = facts.definitionOf(left);
                  if (leftDef instanceof scala.Some) {
                     Expr leftValue = (Expr)((scala.Some)leftDef).value();
                     if (leftValue instanceof BinaryExpr) {
                        BinaryExpr leftBin = (BinaryExpr)leftValue;
                        scala.j.e.BinaryOp leftOp = leftBin.op();
                        Value a1 = leftBin.left();
                        Value a2 = leftBin.right();
                        if (scala.j.e.Multiply.a.equals(leftOp)) {
                           scala.Option secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.isEmpty()) {
                              long secondValue = scala.runtime.BoxesRunTime.unboxToLong(secondConst.get());
                              return expand(new Assign(dest, new BinaryExpr(scala.j.e.Multiply.a, type, a1, IntLiterals.INSTANCE.make(rightValue * secondValue, type))), facts, getDefaultState());
                           }
                        }
                     }
                  }

                  // x = a << c2 and y = x * c1 become y = a * (c1 << s), where s is c2 masked by
                  // the bit count of TypeBounds.signedMax for the type. If that bound is
                  // 0x7FFFFFFF the mask is 31, so x = a << 2 and y = x * 3 give y = a * 12.
                  if (leftDef instanceof scala.Some) {
                     Expr leftValue = (Expr)((scala.Some)leftDef).value();
                     if (leftValue instanceof BinaryExpr) {
                        BinaryExpr leftBin = (BinaryExpr)leftValue;
                        scala.j.e.BinaryOp leftOp = leftBin.op();
                        Value a1 = leftBin.left();
                        Value a2 = leftBin.right();
                        if (scala.j.e.ShiftLeft.a.equals(leftOp)) {
                           scala.Option secondConst = IntLiterals.INSTANCE.read(a2);
                           if (!secondConst.isEmpty()) {
                              long secondValue = scala.runtime.BoxesRunTime.unboxToLong(secondConst.get());
                              return expand(new Assign(dest, new BinaryExpr(scala.j.e.Multiply.a, type, a1, IntLiterals.INSTANCE.make(rightValue << (secondValue & Long.bitCount(TypeBounds.INSTANCE.signedMax(type))), type))), facts, getDefaultState());
                           }
                        }
                     }
                  }

                  // A multiplication whose right operand IntLiterals reads as a literal returns
                  // here even when nothing folded, so it never reaches combineOperands.
                  return expand(statement, facts, getDefaultState());
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            // x == 0 with x recorded as a ^ b is rewritten to a == b, because an xor is zero
            // exactly when its two operands are equal.
            if (scala.j.e.Equal.a.equals(op)) {
               scala.Option rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.isEmpty()) {
                  long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                  // Only a zero literal qualifies. For any other literal none of the following
                  // specific cases match, and the comparison goes to expand as it is.
                  if (0L == rightValue) {
                     scala.Option leftDef = facts.definitionOf(left);
                     if (leftDef instanceof scala.Some) {
                        Expr leftValue = (Expr)((scala.Some)leftDef).value();
                        if (leftValue instanceof BinaryExpr) {
                           BinaryExpr leftBin = (BinaryExpr)leftValue;
                           scala.j.e.BinaryOp bitOp = leftBin.op();
                           TypeInfo type2 = leftBin.type();
                           Value a1 = leftBin.left();
                           Value a2 = leftBin.right();
                           // The comparison's type must equal the xor's type, and a null type
                           // matches only null, so an xor recorded at a different type is left
                           // alone.
                           if (scala.j.e.Xor.a.equals(bitOp) && (type != null ? type.equals(type2) : type2 == null)) {
                              return expand(new Assign(dest, new ComparisonExpr(scala.j.e.Equal.a, type, a1, a2)), facts, getDefaultState());
                           }
                        }
                     }

                     // The literal is zero but there is no matching xor definition, so the
                     // comparison is passed on to expand unchanged.
                     return expand(statement, facts, getDefaultState());
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            // Mirror of the equality case: x != 0 with x = a ^ b becomes a != b, under the same
            // type-equality check.
            if (scala.j.e.NotEqual.a.equals(op)) {
               scala.Option rightConst = IntLiterals.INSTANCE.read(right);
               if (!rightConst.isEmpty()) {
                  long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                  if (0L == rightValue) {
                     scala.Option leftDef = facts.definitionOf(left);
                     if (leftDef instanceof scala.Some) {
                        Expr leftValue = (Expr)((scala.Some)leftDef).value();
                        if (leftValue instanceof BinaryExpr) {
                           BinaryExpr leftBin = (BinaryExpr)leftValue;
                           scala.j.e.BinaryOp bitOp = leftBin.op();
                           TypeInfo type2 = leftBin.type();
                           Value a1 = leftBin.left();
                           Value a2 = leftBin.right();
                           if (scala.j.e.Xor.a.equals(bitOp) && (type != null ? type.equals(type2) : type2 == null)) {
                              return expand(new Assign(dest, new ComparisonExpr(scala.j.e.NotEqual.a, type, a1, a2)), facts, getDefaultState());
                           }
                        }
                     }

                     return expand(statement, facts, getDefaultState());
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         // A conditional whose condition is recorded as c ^ true is rewritten to test c directly
         // with its two arms swapped. For example, select(c ^ true, p, q) becomes select(c, q, p).
         if (value instanceof ConditionalExpr) {
            ConditionalExpr select = (ConditionalExpr)value;
            Value cond = select.condition();
            Value thenValue = select.thenValue();
            Value elseValue = select.elseValue();
            scala.Option condDef = facts.definitionOf(cond);
            if (condDef instanceof scala.Some) {
               Expr condValue = (Expr)((scala.Some)condDef).value();
               if (condValue instanceof BinaryExpr) {
                  BinaryExpr condBin = (BinaryExpr)condValue;
                  scala.j.e.BinaryOp bitOp = condBin.op();
                  Value a1 = condBin.left();
                  Value a2 = condBin.right();
                  // The literal TrueConst must be the xor's right operand; true ^ c, with the
                  // constant on the left, is not matched.
                  if (scala.j.e.Xor.a.equals(bitOp) && TrueConst.a.equals(a2)) {
                     return expand(new Assign(dest, new ConditionalExpr(a1, elseValue, thenValue)), facts, getDefaultState());
                  }
               }
            }

            // Any other conditional returns here unchanged and is still offered to expand.
            return expand(statement, facts, getDefaultState());
         }
      }

      // The remaining instructions split three ways. A non-branch assignment of a binary
      // expression is combined with both of its operands' definitions. A branch gets the same
      // negation stripping as the conditional above. Everything else goes to expand as it is.
      if (!(statement instanceof Branch)) {
         if (statement instanceof Assign) {
            Assign let = (Assign)statement;
            int dest = let.id();
            Expr value = let.expr();
            if (value instanceof BinaryExpr) {
               BinaryExpr bin = (BinaryExpr)value;
               Value leftValue = bin.left();
               Value rightValue = bin.right();
               scala.Option leftDef = facts.definitionOf(leftValue);
               scala.Option rightDef = facts.definitionOf(rightValue);
               // combineOperands returns its input expression when no pattern matches, so the
               // assignment keeps its destination id and is then offered to expand.
               return expand(new Assign(dest, combineOperands(leftDef, rightDef, bin)), facts, getDefaultState());
            } else {
               return expand(statement, facts, getDefaultState());
            }
         } else {
            return expand(statement, facts, getDefaultState());
         }
      } else {
         Branch branch = (Branch)statement;
         Value cond = branch.condition();
         Target onTrue = branch.thenTarget();
         Target onFalse = branch.elseTarget();
         scala.Option condDef = facts.definitionOf(cond);
         if (condDef instanceof scala.Some) {
            Expr condValue = (Expr)((scala.Some)condDef).value();
            if (condValue instanceof BinaryExpr) {
               BinaryExpr condBin = (BinaryExpr)condValue;
               scala.j.e.BinaryOp bitOp = condBin.op();
               Value a1 = condBin.left();
               Value a2 = condBin.right();
               // A branch on c ^ true becomes a branch on c with the then and else targets
               // exchanged, so control reaches the same target for every value of c.
               if (scala.j.e.Xor.a.equals(bitOp) && TrueConst.a.equals(a2)) {
                  return expand(new Branch(a1, onFalse, onTrue), facts, getDefaultState());
               }
            }
         }

         // A branch whose condition has no such xor definition, or no recorded definition at all,
         // keeps its original condition and targets.
         return expand(statement, facts, getDefaultState());
      }
   }

   // Combines a binary operation with the known definitions of its left and right operands.
   public Expr combineOperands(scala.Option left, scala.Option right, BinaryExpr bin) {
      // The three inputs are packed into one tuple and each case below reads its parts back. The
      // cases are tried in order, the first that matches returns a new expression, and bin itself
      // is returned when none matches.
      Tuple3 operands = new Tuple3(left, right, bin);
      if (operands != null) {
         scala.Option leftDef = (scala.Option)operands._1();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (leftDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)leftDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               TypeInfo outerType = defBin.type();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               // The left operand is defined as a << s at int type, and bin multiplies it by an
               // int value k, so the result is a * (2^(s & 31) * k). The mask keeps s in 0..31,
               // matching how Java int shifts use the shift count.
               if (scala.j.e.ShiftLeft.a.equals(outerOp) && IntType.a.equals(outerType) && a2 instanceof IntValue) {
                  int shift = ((IntValue)a2).value();
                  if (current != null) {
                     scala.j.e.BinaryOp innerOp = current.op();
                     TypeInfo innerType = current.type();
                     Value a3 = current.right();
                     if (scala.j.e.Multiply.a.equals(innerOp) && IntType.a.equals(innerType) && a3 instanceof IntValue) {
                        int factor = ((IntValue)a3).value();
                        // The power of two is computed as a double by scala.math.pow and cast to
                        // int before the multiply. For example, s = 3 and k = 5 give 8 * 5 = 40,
                        // so (a << 3) * 5 becomes a * 40.
                        int product = (int)scala.math.package$.MODULE$.pow(2.0, shift & 31) * factor;
                        // Only the multiply's right operand is checked. In combine, leftDef is the
                        // definition of bin's own left operand, so that operand is the shifted
                        // value.
                        return new BinaryExpr(scala.j.e.Multiply.a, IntType.a, a1, new IntValue(product));
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.Option leftDef = (scala.Option)operands._1();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (leftDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)leftDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               TypeInfo outerType = defBin.type();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               // Long version of the case above: the shift count is masked to 0..63 and the pow
               // result is cast to long before multiplying.
               if (scala.j.e.ShiftLeft.a.equals(outerOp) && LongType.a.equals(outerType) && a2 instanceof LongValue) {
                  long shift = ((LongValue)a2).value();
                  if (current != null) {
                     scala.j.e.BinaryOp innerOp = current.op();
                     TypeInfo innerType = current.type();
                     Value a3 = current.right();
                     if (scala.j.e.Multiply.a.equals(innerOp) && LongType.a.equals(innerType) && a3 instanceof LongValue) {
                        long factor = ((LongValue)a3).value();
                        // For example, (a << 40) * 2 at long type becomes a * (2^40 * 2) = a *
                        // 2199023255552.
                        long product = (long)scala.math.package$.MODULE$.pow(2.0, shift & 63L) * factor;
                        return new BinaryExpr(scala.j.e.Multiply.a, LongType.a, a1, new LongValue(product));
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.Option leftDef = (scala.Option)operands._1();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (leftDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)leftDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               TypeInfo outerType = defBin.type();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               // Reverse order: the left operand is defined as a * k at int type and bin shifts it
               // left by s, so (a * k) << s becomes a * (k * (1 << (s & 31))). For example, k = 3
               // and s = 2 give a * 12.
               if (scala.j.e.Multiply.a.equals(outerOp) && IntType.a.equals(outerType) && a2 instanceof IntValue) {
                  int factor = ((IntValue)a2).value();
                  if (current != null) {
                     scala.j.e.BinaryOp innerOp = current.op();
                     TypeInfo innerType = current.type();
                     Value a3 = current.right();
                     if (scala.j.e.ShiftLeft.a.equals(innerOp) && IntType.a.equals(innerType) && a3 instanceof IntValue) {
                        int shift = ((IntValue)a3).value();
                        // The power of two comes from an integer shift, so the product wraps in
                        // 32-bit arithmetic and gives the same result as multiplying first and
                        // shifting afterwards.
                        int product = factor * (1 << (shift & 31));
                        return new BinaryExpr(scala.j.e.Multiply.a, IntType.a, a1, new IntValue(product));
                     }
                  }
               }
            }
         }
      }

      if (operands != null) {
         scala.Option leftDef = (scala.Option)operands._1();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (leftDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)leftDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               TypeInfo outerType = defBin.type();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               // Long version of the multiply-then-shift merge, with the shift count masked to
               // 0..63.
               if (scala.j.e.Multiply.a.equals(outerOp) && LongType.a.equals(outerType) && a2 instanceof LongValue) {
                  long factor = ((LongValue)a2).value();
                  if (current != null) {
                     scala.j.e.BinaryOp innerOp = current.op();
                     TypeInfo innerType = current.type();
                     Value a3 = current.right();
                     if (scala.j.e.ShiftLeft.a.equals(innerOp) && LongType.a.equals(innerType) && a3 instanceof LongValue) {
                        long shift = ((LongValue)a3).value();
                        // For example, k = 5 and s = 4 give a * 80 at long type.
                        long product = factor * (1L << (shift & 63L));
                        return new BinaryExpr(scala.j.e.Multiply.a, LongType.a, a1, new LongValue(product));
                     }
                  }
               }
            }
         }
      }

      // The right operand is defined as 0 - b, so a + (0 - b) becomes a - b. The zero is read
      // through IntLiterals, the type of the subtraction is not checked, and the new expression
      // keeps bin's type.
      if (operands != null) {
         scala.Option rightDef = (scala.Option)operands._2();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (rightDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)rightDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               if (scala.j.e.Subtract.a.equals(outerOp)) {
                  scala.Option zeroConst = IntLiterals.INSTANCE.read(a1);
                  if (!zeroConst.isEmpty()) {
                     long zeroValue = scala.runtime.BoxesRunTime.unboxToLong(zeroConst.get());
                     if (0L == zeroValue && current != null) {
                        scala.j.e.BinaryOp innerOp = current.op();
                        TypeInfo type = current.type();
                        Value first = current.left();
                        if (scala.j.e.Add.a.equals(innerOp)) {
                           return new BinaryExpr(scala.j.e.Subtract.a, type, first, a2);
                        }
                     }
                  }
               }
            }
         }
      }

      // a - (0 - b) becomes a + b. This case is reached only when the case above did not match,
      // for example because bin is a subtraction.
      if (operands != null) {
         scala.Option rightDef = (scala.Option)operands._2();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (rightDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)rightDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               if (scala.j.e.Subtract.a.equals(outerOp)) {
                  scala.Option zeroConst = IntLiterals.INSTANCE.read(a1);
                  if (!zeroConst.isEmpty()) {
                     long zeroValue = scala.runtime.BoxesRunTime.unboxToLong(zeroConst.get());
                     if (0L == zeroValue && current != null) {
                        scala.j.e.BinaryOp innerOp = current.op();
                        TypeInfo type = current.type();
                        Value first = current.left();
                        if (scala.j.e.Subtract.a.equals(innerOp)) {
                           return new BinaryExpr(scala.j.e.Add.a, type, first, a2);
                        }
                     }
                  }
               }
            }
         }
      }

      // The left operand is defined as 0 - b, so (0 - b) + c becomes c - b, with c taken from
      // bin's right operand. For example, (0 - 4) + 10 and 10 - 4 both give 6.
      if (operands != null) {
         scala.Option leftDef = (scala.Option)operands._1();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (leftDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)leftDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               if (scala.j.e.Subtract.a.equals(outerOp)) {
                  scala.Option zeroConst = IntLiterals.INSTANCE.read(a1);
                  if (!zeroConst.isEmpty()) {
                     long zeroValue = scala.runtime.BoxesRunTime.unboxToLong(zeroConst.get());
                     if (0L == zeroValue && current != null) {
                        scala.j.e.BinaryOp innerOp = current.op();
                        TypeInfo type = current.type();
                        Value second = current.right();
                        if (scala.j.e.Add.a.equals(innerOp)) {
                           return new BinaryExpr(scala.j.e.Subtract.a, type, second, a2);
                        }
                     }
                  }
               }
            }
         }
      }

      // (a - b) + b cancels to a copy of a. The two b operands are matched by Value.equals, so
      // whether the cancellation fires depends on how that method compares values.
      if (operands != null) {
         scala.Option leftDef = (scala.Option)operands._1();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (leftDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)leftDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               if (scala.j.e.Subtract.a.equals(outerOp) && current != null) {
                  scala.j.e.BinaryOp innerOp = current.op();
                  Value innerRight = current.right();
                  if (scala.j.e.Add.a.equals(innerOp) && (a2 == null ? innerRight == null : a2.equals(innerRight))) {
                     // The assignment keeps its destination id but now just copies a, so
                     // rewriteInstruction records the copy as that id's definition.
                     return new CopyExpr(a1);
                  }
               }
            }
         }
      }

      // (a + b) - b cancels to a copy of a in the same way. Both cancellations are tried only
      // after none of the constant cases above applied.
      if (operands != null) {
         scala.Option leftDef = (scala.Option)operands._1();
         BinaryExpr current = (BinaryExpr)operands._3();
         if (leftDef instanceof scala.Some) {
            Expr defValue = (Expr)((scala.Some)leftDef).value();
            if (defValue instanceof BinaryExpr) {
               BinaryExpr defBin = (BinaryExpr)defValue;
               scala.j.e.BinaryOp outerOp = defBin.op();
               Value a1 = defBin.left();
               Value a2 = defBin.right();
               if (scala.j.e.Add.a.equals(outerOp) && current != null) {
                  scala.j.e.BinaryOp innerOp = current.op();
                  Value innerRight = current.right();
                  if (scala.j.e.Subtract.a.equals(innerOp) && (a2 == null ? innerRight == null : a2.equals(innerRight))) {
                     return new CopyExpr(a1);
                  }
               }
            }
         }
      }

      // No pattern matched, so the caller gets back the same BinaryExpr object and builds an
      // assignment equivalent to the original.
      return bin;
   }

   // Rewrites that may turn one instruction into several; the target supplies fresh local ids.
   public Seq expand(Stmt statement, final KnownDefinitions facts, final IdCounter target) {
      // As in combine, the cases are tried in order and the first match returns, so the result
      // always holds one or two statements. Operand definitions here come from facts.lookup, while
      // combine uses facts.definitionOf.
      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            if (scala.j.e.Add.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.Multiply.a.equals(leftOp)) {
                        scala.Option rightDef = facts.lookup(right);
                        if (!rightDef.isEmpty()) {
                           Expr rightValue = (Expr)rightDef.get();
                           if (rightValue instanceof BinaryExpr) {
                              BinaryExpr rightBin = (BinaryExpr)rightValue;
                              scala.j.e.BinaryOp rightOp = rightBin.op();
                              Value b1 = rightBin.left();
                              Value b2 = rightBin.right();
                              // Factoring: with x = p * k and y = q * k sharing the same k by
                              // Value.equals, z = x + y becomes t = p + q followed by z = t * k.
                              if (scala.j.e.Multiply.a.equals(rightOp) && (a2 == null ? b2 == null : a2.equals(b2))) {
                                 // t is a fresh local id taken from target; its assignment is
                                 // placed before dest's so that the multiply can read it.
                                 int tmp = target.next();
                                 // rewriteInstruction records both new assignments, t as p + q and
                                 // dest as t * k, so later instructions can fold against either of
                                 // them.
                                 return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(tmp, new BinaryExpr(scala.j.e.Add.a, type, a1, b1)), new Assign(dest, new BinaryExpr(scala.j.e.Multiply.a, type, new Variable(tmp, type), a2))}));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof bG) {
            bG conv = (bG)value;
            scala.Option sourceDef = facts.lookup(conv.value());
            if (!sourceDef.isEmpty()) {
               Expr sourceValue = (Expr)sourceDef.get();
               // When the operand of a bG expression is recorded as a bl expression, the bG
               // assignment becomes a copy of the value held inside that bl.
               if (sourceValue instanceof bl) {
                  Value original = ((bl)sourceValue).value();
                  return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new CopyExpr(original))}));
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Constant or-chains: x = a | c1 and y = x | c2 give y = a | (c1 | c2). For example,
            // c1 = 0x0F and c2 = 0xF0 give a | 0xFF.
            if (scala.j.e.Or.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.Or.a.equals(leftOp)) {
                        scala.Option innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.isEmpty()) {
                           long x = scala.runtime.BoxesRunTime.unboxToLong(innerConst.get());
                           scala.Option rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.isEmpty()) {
                              long y = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                              return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.Or.a, type, a1, IntLiterals.INSTANCE.make(x | y, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // And-chains fold in the same way: (a & 0xFF) & 0x0F becomes a & (0xFF & 0x0F), which
            // is a & 0x0F.
            if (scala.j.e.And.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.And.a.equals(leftOp)) {
                        scala.Option innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.isEmpty()) {
                           long x = scala.runtime.BoxesRunTime.unboxToLong(innerConst.get());
                           scala.Option rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.isEmpty()) {
                              long y = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                              return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.And.a, type, a1, IntLiterals.INSTANCE.make(x & y, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Xor-chains combine their constants with xor, so (a ^ 0x0F) ^ 0x0F becomes a ^ 0.
            if (scala.j.e.Xor.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.Xor.a.equals(leftOp)) {
                        scala.Option innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.isEmpty()) {
                           long x = scala.runtime.BoxesRunTime.unboxToLong(innerConst.get());
                           scala.Option rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.isEmpty()) {
                              long y = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                              return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.Xor.a, type, a1, IntLiterals.INSTANCE.make(x ^ y, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         final int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Two int left shifts merge into one only when both counts are IntValue instances.
            // Literals in other forms are not read through IntLiterals here, so they do not
            // qualify.
            if (scala.j.e.ShiftLeft.a.equals(op) && IntType.a.equals(type)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     TypeInfo leftType = leftBin.type();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.ShiftLeft.a.equals(leftOp) && IntType.a.equals(leftType) && a2 instanceof IntValue) {
                        int shift1 = ((IntValue)a2).value();
                        if (right instanceof IntValue) {
                           int shift2 = ((IntValue)right).value();
                           // Each count is first masked to 0..31, as a single int shift would do,
                           // so the total lies in 0..62. For example, counts of 20 and 15 give 35.
                           int totalShift = (shift1 & 31) + (shift2 & 31);
                           // A total of 32 or more shifts every bit out, so dest becomes the
                           // constant 0; a single shift by 35 would be masked to 3 instead, which
                           // is why that sum is not emitted. Below 32, (a << 20) << 5 becomes a <<
                           // 25.
                           return totalShift >= 32 ? (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new CopyExpr(new IntValue(0)))})) : (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.ShiftLeft.a, IntType.a, a1, new IntValue(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Long left shifts merge with counts masked to 0..63, and a total of 64 or more gives
            // 0. For example, 40 and 30 total 70, so the result is 0.
            if (scala.j.e.ShiftLeft.a.equals(op) && LongType.a.equals(type)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     TypeInfo leftType = leftBin.type();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.ShiftLeft.a.equals(leftOp) && LongType.a.equals(leftType) && a2 instanceof LongValue) {
                        long shift1 = ((LongValue)a2).value();
                        if (right instanceof LongValue) {
                           long shift2 = ((LongValue)right).value();
                           long totalShift = (shift1 & 63L) + (shift2 & 63L);
                           return totalShift >= 64L ? (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new CopyExpr(new LongValue(0L)))})) : (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.ShiftLeft.a, LongType.a, a1, new LongValue(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Int logical right shifts merge in the same way. The shift fills with zeros from the
            // left, so a total of 32 or more leaves 0: (a >>> 16) >>> 16 gives 0, while (a >>> 4)
            // >>> 3 gives a >>> 7.
            if (scala.j.e.LogicalShiftRight.a.equals(op) && IntType.a.equals(type)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     TypeInfo leftType = leftBin.type();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.LogicalShiftRight.a.equals(leftOp) && IntType.a.equals(leftType) && a2 instanceof IntValue) {
                        int shift1 = ((IntValue)a2).value();
                        if (right instanceof IntValue) {
                           int shift2 = ((IntValue)right).value();
                           int totalShift = (shift1 & 31) + (shift2 & 31);
                           return totalShift >= 32 ? (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new CopyExpr(new IntValue(0)))})) : (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.LogicalShiftRight.a, IntType.a, a1, new IntValue(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Long logical right shift, with counts masked to 0..63 and zero produced once the
            // total reaches 64.
            if (scala.j.e.LogicalShiftRight.a.equals(op) && LongType.a.equals(type)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     TypeInfo leftType = leftBin.type();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.LogicalShiftRight.a.equals(leftOp) && LongType.a.equals(leftType) && a2 instanceof LongValue) {
                        long shift1 = ((LongValue)a2).value();
                        if (right instanceof LongValue) {
                           long shift2 = ((LongValue)right).value();
                           long totalShift = (shift1 & 63L) + (shift2 & 63L);
                           return totalShift >= 64L ? (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new CopyExpr(new LongValue(0L)))})) : (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.LogicalShiftRight.a, LongType.a, a1, new LongValue(totalShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Arithmetic right shifts merge too, but the result is never zeroed. Each shift copies
            // the sign bit in, and a shift of 31 already leaves only the sign, so larger totals
            // are clamped rather than emitted.
            if (scala.j.e.ArithmeticShiftRight.a.equals(op) && IntType.a.equals(type)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     TypeInfo leftType = leftBin.type();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.ArithmeticShiftRight.a.equals(leftOp) && IntType.a.equals(leftType) && a2 instanceof IntValue) {
                        int shift1 = ((IntValue)a2).value();
                        if (right instanceof IntValue) {
                           int shift2 = ((IntValue)right).value();
                           int totalShift = (shift1 & 31) + (shift2 & 31);
                           // For example, 20 + 15 = 35 is clamped to 31, giving a >> 31, which is
                           // 0 for a non-negative a and -1 for a negative a.
                           int maskedShift = scala.math.package$.MODULE$.min(totalShift, 31);
                           return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.ArithmeticShiftRight.a, IntType.a, a1, new IntValue(maskedShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof BinaryExpr) {
            BinaryExpr bin = (BinaryExpr)value;
            scala.j.e.BinaryOp op = bin.op();
            TypeInfo type = bin.type();
            Value left = bin.left();
            Value right = bin.right();
            // Long variant, clamped to 63; for example, 40 + 30 = 70 gives a >> 63.
            if (scala.j.e.ArithmeticShiftRight.a.equals(op) && LongType.a.equals(type)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     TypeInfo leftType = leftBin.type();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.ArithmeticShiftRight.a.equals(leftOp) && LongType.a.equals(leftType) && a2 instanceof LongValue) {
                        long shift1 = ((LongValue)a2).value();
                        if (right instanceof LongValue) {
                           long shift2 = ((LongValue)right).value();
                           long totalShift = (shift1 & 63L) + (shift2 & 63L);
                           long maskedShift = scala.math.package$.MODULE$.min(totalShift, 63L);
                           return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new BinaryExpr(scala.j.e.ArithmeticShiftRight.a, LongType.a, a1, new LongValue(maskedShift)))}));
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            // Equality against a literal, with the left side recorded as a + c: (a + c) == r
            // becomes a == r - c. For example, (a + 3) == 10 becomes a == 7.
            if (scala.j.e.Equal.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.Add.a.equals(leftOp)) {
                        scala.Option innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.isEmpty()) {
                           long innerValue = scala.runtime.BoxesRunTime.unboxToLong(innerConst.get());
                           scala.Option rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.isEmpty()) {
                              long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                              // The new literal is made with the comparison's type, so r - c is
                              // produced for that type.
                              return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new ComparisonExpr(scala.j.e.Equal.a, type, a1, IntLiterals.INSTANCE.make(rightValue - innerValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            // (a - c) == r becomes a == c + r; for example, (a - 3) == 10 becomes a == 13.
            if (scala.j.e.Equal.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.Subtract.a.equals(leftOp)) {
                        scala.Option innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.isEmpty()) {
                           long innerValue = scala.runtime.BoxesRunTime.unboxToLong(innerConst.get());
                           scala.Option rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.isEmpty()) {
                              long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                              return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new ComparisonExpr(scala.j.e.Equal.a, type, a1, IntLiterals.INSTANCE.make(innerValue + rightValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            if (scala.j.e.Equal.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     // Here the literal is the left operand of the subtraction: (c - b) == r
                     // becomes b == c - r. For example, (10 - b) == 4 becomes b == 6.
                     if (scala.j.e.Subtract.a.equals(leftOp)) {
                        scala.Option innerConst = IntLiterals.INSTANCE.read(a1);
                        if (!innerConst.isEmpty()) {
                           long innerValue = scala.runtime.BoxesRunTime.unboxToLong(innerConst.get());
                           scala.Option rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.isEmpty()) {
                              long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                              return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new ComparisonExpr(scala.j.e.Equal.a, type, a2, IntLiterals.INSTANCE.make(innerValue - rightValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            if (scala.j.e.Equal.a.equals(op)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp leftOp = leftBin.op();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     // (a ^ c) == r becomes a == c ^ r, because xoring with c undoes itself. For
                     // example, (a ^ 5) == 3 becomes a == 6.
                     if (scala.j.e.Xor.a.equals(leftOp)) {
                        scala.Option innerConst = IntLiterals.INSTANCE.read(a2);
                        if (!innerConst.isEmpty()) {
                           long innerValue = scala.runtime.BoxesRunTime.unboxToLong(innerConst.get());
                           scala.Option rightConst = IntLiterals.INSTANCE.read(right);
                           if (!rightConst.isEmpty()) {
                              long rightValue = scala.runtime.BoxesRunTime.unboxToLong(rightConst.get());
                              return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new ComparisonExpr(scala.j.e.Equal.a, type, a1, IntLiterals.INSTANCE.make(innerValue ^ rightValue, type)))}));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            // Boolean equality whose left side is recorded as p ^ true: (p ^ true) == q becomes p
            // != q, which removes the negation. Both the comparison and the xor must be at
            // BoolType.
            if (scala.j.e.Equal.a.equals(op) && BoolType.a.equals(type)) {
               scala.Option leftDef = facts.lookup(left);
               if (!leftDef.isEmpty()) {
                  Expr leftValue = (Expr)leftDef.get();
                  if (leftValue instanceof BinaryExpr) {
                     BinaryExpr leftBin = (BinaryExpr)leftValue;
                     scala.j.e.BinaryOp bitOp = leftBin.op();
                     TypeInfo type2 = leftBin.type();
                     Value a1 = leftBin.left();
                     Value a2 = leftBin.right();
                     if (scala.j.e.Xor.a.equals(bitOp) && BoolType.a.equals(type2) && TrueConst.a.equals(a2)) {
                        // The right operand q is reused unchanged; only the operator becomes
                        // NotEqual.
                        return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new ComparisonExpr(scala.j.e.NotEqual.a, BoolType.a, a1, right))}));
                     }
                  }
               }
            }
         }
      }

      if (statement instanceof Assign) {
         Assign let = (Assign)statement;
         int dest = let.id();
         Expr value = let.expr();
         if (value instanceof ComparisonExpr) {
            ComparisonExpr comp = (ComparisonExpr)value;
            scala.j.e.ComparisonOp op = comp.op();
            TypeInfo type = comp.type();
            Value left = comp.left();
            Value right = comp.right();
            // The same rule with the negation on the right: q == (p ^ true) becomes q != p. It is
            // reached only if the left side did not match the case above.
            if (scala.j.e.Equal.a.equals(op) && BoolType.a.equals(type)) {
               scala.Option rightDef = facts.lookup(right);
               if (!rightDef.isEmpty()) {
                  Expr rightValue = (Expr)rightDef.get();
                  if (rightValue instanceof BinaryExpr) {
                     BinaryExpr rightBin = (BinaryExpr)rightValue;
                     scala.j.e.BinaryOp bitOp = rightBin.op();
                     TypeInfo type2 = rightBin.type();
                     Value a1 = rightBin.left();
                     Value a2 = rightBin.right();
                     if (scala.j.e.Xor.a.equals(bitOp) && BoolType.a.equals(type2) && TrueConst.a.equals(a2)) {
                        return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Assign[]{new Assign(dest, new ComparisonExpr(scala.j.e.NotEqual.a, BoolType.a, left, a1))}));
                     }
                  }
               }
            }
         }
      }

      // No case matched, so the statement is returned alone; branches and other non-assignment
      // statements always leave this method this way.
      return (Seq)Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray((Object[])new Stmt[]{statement}));
   }

   // Folds one instruction, records the definitions it produces and appends the result.
   public static final void rewriteInstruction(Reassociation folder, scala.j.e.StmtBuilder builder, scala.collection.mutable.Map definitions, KnownDefinitions facts, Stmt statement) {
      // combine returns the one or two statements that are emitted in place of this instruction.
      Seq rewritten = folder.combine(statement, facts);
      // Each resulting assignment is recorded under the Id of its destination. Adding an id that
      // is already in the map replaces its earlier expression, so the latest assignment wins.
      rewritten.foreach(folded -> {
         Object result;
         if (folded instanceof Assign) {
            Assign let = (Assign)folded;
            int dest = let.id();
            Expr value = let.expr();
            // The recorded expression is the rewritten one, so chains fold step by step. Once y =
            // x + 2 with x = a + 1 is stored as a + 3, z = y + 3 becomes z = a + 6.
            result = definitions.$plus$eq(scala.Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(scala.Predef$.MODULE$.ArrowAssoc(new scala.j.e.Id(dest)), value));
         } else {
            result = scala.runtime.BoxedUnit.UNIT;
         }

         return result;
      });
      // Statements are appended in the order expand produced them, so a fresh temporary precedes
      // the assignment that reads it.
      builder.addAll(rewritten);
   }

   /**
    * Emits one block: its label comes first so that the block's rewritten statements follow it in
    * the output, then each instruction in order.
    */
   public static final void rewriteBlock(Reassociation folder, scala.j.e.StmtBuilder builder, scala.collection.mutable.Map definitions, KnownDefinitions facts, scala.flow.build.Block block) {
      builder.add(block.label());
      // Instructions are handled strictly in sequence, so each one sees the definitions recorded
      // by earlier instructions of this block and of blocks visited before it.
      block.instructions().foreach(instruction -> {
         rewriteInstruction(folder, builder, definitions, facts, (Stmt)instruction);
         return scala.runtime.BoxedUnit.UNIT;
      });
   }
}
