/*
 * Simplifies assignment statements by algebraic identities. rewriteStmt looks only at an Assign
 * whose expression is a BinaryExpr, ComparisonExpr or ConditionalExpr, and tests it against a
 * fixed, ordered list of rules; the first rule that matches returns a rebuilt Assign. Most rules
 * read literal operands through IntLiterals.read and build new ones with IntLiterals.make. The
 * comparison rules compare against bounds from TypeBounds, and one multiply rule and one divide
 * rule use PowerOfTwo.log2. Every result is built by assignCopy, assignNot or a direct new Assign
 * with the original id. The other overrides forward to TreeTransformer's defaults, and the
 * IdCounter state is only stored and returned.
 */
package scala.j.f.c;

import scala.collection.Seq;
import scala.j.e.IdCounter;
import scala.j.e.Stmt;
import scala.j.e.Assign;
import scala.j.e.ConditionalExpr;
import scala.j.e.TypeInfo;
import scala.j.e.BoolType;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.Target;
import scala.j.e.Expr;
import scala.j.e.BinaryExpr;
import scala.j.e.ComparisonExpr;
import scala.j.e.CopyExpr;
import scala.j.e.IntValue;
import scala.j.e.LongValue;
import scala.j.e.TrueConst;
import scala.j.e.UndefinedValue;
import scala.j.e.Value;
import scala.j.e.FalseConst;

/**
 * Rewrite rules for assignment nodes (Assign). Each rule rebuilds the Assign with the same index, so only
 * the assigned expression changes. The state is the single IdCounter held in field idCounter.
 */
public class Peephole
  implements scala.j.f.TreeTransformer
{
  /**
   * Read and written only through getState() and setState(IdCounter) below. Nothing in this class
   * sets it on its own.
   */
  private IdCounter idCounter;
  
  /**
   * The overrides from here to rewriteTarget(Target) only forward to the defaults of
   * TreeTransformer, so behaviour is the same as not overriding them.
   */
  @Override
  public IdCounter getDefaultState() {
    // The result is whatever TreeTransformer's default yields; this class does not store it in
    // idCounter.
    return scala.j.f.TreeTransformer.super.getDefaultState();
  }
  
  @Override
  public Seq rewriteDeclarations(Seq literal) {
    return scala.j.f.TreeTransformer.super.rewriteDeclarations(literal);
  }
  
  @Override
  public scala.j.e.Declaration rewriteDeclaration(scala.j.e.Declaration term) {
    return scala.j.f.TreeTransformer.super.rewriteDeclaration(term);
  }
  
  @Override
  public Seq rewriteStmts(Seq literal) {
    // Statement lists go through the default walk unchanged. Whether that walk calls rewriteStmt
    // on each statement is decided in TreeTransformer, not here.
    return scala.j.f.TreeTransformer.super.rewriteStmts(literal);
  }
  
  @Override
  public Expr rewriteExpr(Expr body) {
    // No expression is rewritten at this level. Every rule in this class works on the whole Assign
    // inside rewriteStmt.
    return scala.j.f.TreeTransformer.super.rewriteExpr(body);
  }
  
  @Override
  public Value rewriteValue(Value operand) {
    // Values pass to the default untouched here. Literal operands are only inspected, never
    // folded, and only inside rewriteStmt.
    return scala.j.f.TreeTransformer.super.rewriteValue(operand);
  }
  
  @Override
  public TypeInfo rewriteType(TypeInfo member) {
    return scala.j.f.TreeTransformer.super.rewriteType(member);
  }
  
  @Override
  public Target rewriteTarget(Target block) {
    return scala.j.f.TreeTransformer.super.rewriteTarget(block);
  }
  
  @Override
  public IdCounter getState() {
    // Returns the counter exactly as it was last stored, with no copy made. It is null if nothing
    // has set it.
    return this.idCounter;
  }
  
  @Override
  public void setState(IdCounter value) {
    // Replaces the counter without reading the old one. No rule in rewriteStmt reads idCounter, so
    // the state never affects which rewrite is chosen.
    this.idCounter = value;
  }
  
  // Rewrites an assignment whose value is a binary, comparison or conditional
  // expression into a simpler form; any other node is returned unchanged.
  @Override
  public Stmt rewriteStmt(Stmt node) {
    // matched is 1 only when node is an Assign, and in that case stmt is non-null. Every later block
    // is guarded by it, so any other node skips all rules and reaches the final return unchanged.
    int matched = 0;
    Assign stmt = null;
    // The Add.a zero rule sits inside this type test. Every later rule re-checks matched instead
    // of nesting, so the rules run in textual order and the first match returns.
    if (node instanceof Assign)
    {
      matched = 1;
      stmt = (Assign) node;
      int index = stmt.id();
      // Only the top-level expression is inspected. Its operands are Values, so no rule looks more
      // than one operator deep.
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Add.a.equals(op))
        {
          // The literal is read from rhs (binary.right()). The rule fires only when literal.isEmpty() is
          // false and the value converts through BoxesRunTime.unboxToLong to 0, in which case the left operand
          // alone is assigned.
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // Example: x Add.a 0 reads a literal 0 from rhs, so 0L == 0 holds and the Assign becomes
          // a copy of x. A 0 on the left is not tested here, so 0 Add.a x is left to later rules.
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // The operator and its type are dropped. Only lhs survives, wrapped by assignCopy.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    // Every block below repeats this guard and re-reads id() and expr() from stmt, which is not
    // reassigned after the first block.
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        // The type is taken from the BinaryExpr and reused for both the Multiply.a node and its
        // literal 2, so the rewrite keeps the original operand type.
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Add.a.equals(op))
        {
          // Operands are compared with Value.equals, and two null operands also count as equal.
          // Example: 0 Add.a 0 never gets here, because the right-0 block above already returned a
          // copy of the left 0.
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // Identical operands under Add.a become a Multiply.a by a literal 2 of the same type. For
            // example, x Add.a x is rewritten to x Multiply.a 2.
            return new Assign(index, new BinaryExpr(scala.j.e.Multiply.a, type, lhs, IntLiterals.INSTANCE.make(2L, type)));
          }
        }
      }
    }
    
    // The Subtract.a rules run in this order: right 0, right negative literal, identical operands.
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // This must stay above the negative-literal rule that follows. A literal 0 on Subtract.a is
        // dropped here rather than being negated into Add.a 0.
        if (scala.j.e.Subtract.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // Example: x Subtract.a 0 gives a copy of x. With the 0 on the left, 0 Subtract.a x is
          // not matched by this rule.
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Subtract.a.equals(op))
        {
          // read is called again on the same rhs. Each block recomputes its own literal rather
          // than sharing the one from the block above.
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty())
          {
            // Only strictly negative values are flipped. For example, x Subtract.a -5 becomes x Add.a 5.
            // For Long.MIN_VALUE, -literalValue evaluates to Long.MIN_VALUE again in Java long
            // arithmetic.
            long literalValue = scala.runtime.BoxesRunTime.unboxToLong(literal.get());
            if (literalValue < 0L) {
              // The new literal is made with the BinaryExpr's own type, and lhs stays the left
              // operand.
              return new Assign(index, new BinaryExpr(scala.j.e.Add.a, type, lhs, IntLiterals.INSTANCE.make(-literalValue, type)));
            }
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Subtract.a.equals(op))
        {
          // Identical operands under Subtract.a collapse to a literal 0 of the op's type, whatever the
          // operand value is.
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // Example: y Subtract.a y becomes make(0, type) even when y is not a literal. Literal
            // operands hit the earlier rules first, though: -3 Subtract.a -3 becomes -3 Add.a 3,
            // not 0.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        // The Multiply.a rules are ordered literal 0, then 1, then -1, and only then the general PowerOfTwo.log2
        // rule at the end of the group. The specific constants must be checked before that
        // catch-all.
        if (scala.j.e.Multiply.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x Multiply.a 0 becomes a literal 0 of the BinaryExpr type, and x is dropped
            // whatever it is.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Multiply.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x Multiply.a 1 keeps x. A 1 on the left is not tested here.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Multiply.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // Matches only the exact value -1 after unboxToLong. Any other negative multiplier goes
          // on to the log2 rule.
          if (!literal.isEmpty() && -1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // A -1 literal turns the expression into 0 Subtract.a x, with the literal 0 as the left
            // operand and the original left operand moved to the right.
            return new Assign(index, new BinaryExpr(scala.j.e.Subtract.a, type, IntLiterals.INSTANCE.make(0L, type), lhs));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Multiply.a.equals(op))
        {
          // This uses PowerOfTwo.log2, not IntLiterals.read, on rhs. Whatever it accepts has its payload cast
          // to Value and placed as the right operand of a ShiftLeft.a node. The cast throws if the payload
          // is not a Value.
          scala.Option literal = PowerOfTwo.INSTANCE.log2(rhs);
          // If log2 returns an empty Option, the Multiply.a is left unchanged, since no later rule
          // tests Multiply.a.
          if (!literal.isEmpty())
          {
            // The right-0, right-1 and right-(-1) literals have already returned above, so log2's
            // result is used only for other right operands.
            Value shift = (Value) literal.get();
            // lhs and type are reused, so x remains the value being shifted, and the amount is
            // taken as log2 gave it.
            return new Assign(index, new BinaryExpr(scala.j.e.ShiftLeft.a, type, lhs, shift));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        // For SignedDivide.a, UnsignedDivide.a, SignedRemainder.a and UnsignedRemainder.a, a 0 on the
        // right produces an UndefinedValue built from the type rather than a literal. Here the right
        // operand matters, which is why a 0 on the left is handled by separate rules further down.
        if (scala.j.e.SignedDivide.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x SignedDivide.a 0 becomes a copy of UndefinedValue(type). Because this
            // block comes first, 0 SignedDivide.a 0 also ends here rather than at the left-0 rule.
            return assignCopy(index, new UndefinedValue(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.SignedDivide.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x SignedDivide.a 1 keeps x, and the operator is dropped.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.SignedDivide.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && -1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Same shape as the Multiply.a -1 rewrite: x SignedDivide.a -1 becomes 0 Subtract.a x,
            // with the divide's type.
            return new Assign(index, new BinaryExpr(scala.j.e.Subtract.a, type, IntLiterals.INSTANCE.make(0L, type), lhs));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.SignedDivide.a.equals(op))
        {
          // This rule tests the left operand (lhs), not rhs. A literal 0 there makes the
          // whole result a literal 0 of the op's type.
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          // Example: 0 SignedDivide.a y becomes 0 whatever y is, as long as no right-operand rule
          // above matched first. With y a literal 1, the right-1 rule has already copied the left
          // 0.
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        // UnsignedDivide.a repeats the signed right-0, right-1 and left-0 rules, but it has no -1
        // rule.
        if (scala.j.e.UnsignedDivide.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // As in the signed case, a right 0 gives UndefinedValue(type) before any other
            // UnsignedDivide.a rule is tried.
            return assignCopy(index, new UndefinedValue(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.UnsignedDivide.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x UnsignedDivide.a 1 keeps x.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.UnsignedDivide.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          // Reads lhs. 0 UnsignedDivide.a 0 never gets here, because the right-0 rule above
          // returns UndefinedValue first.
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.UnsignedDivide.a.equals(op))
        {
          // This is the UnsignedDivide.a counterpart of the PowerOfTwo.log2 rule above, producing
          // LogicalShiftRight.a. It comes after the UnsignedDivide.a literal-0, literal-1 and left-0
          // rules, so those still take priority.
          scala.Option literal = PowerOfTwo.INSTANCE.log2(rhs);
          if (!literal.isEmpty())
          {
            Value shift = (Value) literal.get();
            // An unsigned divide becomes LogicalShiftRight.a, not ArithmeticShiftRight.a. lhs
            // stays the shifted value and log2's result is the amount.
            return new Assign(index, new BinaryExpr(scala.j.e.LogicalShiftRight.a, type, lhs, shift));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        // The SignedRemainder.a rules: right 0 gives UndefinedValue, right 1 or -1 gives 0, then
        // left 0 gives 0.
        if (scala.j.e.SignedRemainder.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x SignedRemainder.a 0 becomes a copy of UndefinedValue(type).
            return assignCopy(index, new UndefinedValue(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        if (scala.j.e.SignedRemainder.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // For SignedRemainder.a, a right literal of either 1 or -1 gives 0, so both values have their own
          // block returning the same result.
          if (!literal.isEmpty() && 1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x SignedRemainder.a 1 becomes make(0, type), and x is dropped.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        if (scala.j.e.SignedRemainder.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && -1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x SignedRemainder.a -1 gives 0, just like the 1 case above.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.SignedRemainder.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: 0 SignedRemainder.a y gives 0 once y has matched no right-operand rule. 0
            // SignedRemainder.a 0 stops earlier, at the UndefinedValue rule.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        // UnsignedRemainder.a has the right-0, right-1 and left-0 rules of the signed group, but
        // no -1 rule.
        if (scala.j.e.UnsignedRemainder.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x UnsignedRemainder.a 0 becomes a copy of UndefinedValue(type).
            return assignCopy(index, new UndefinedValue(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        if (scala.j.e.UnsignedRemainder.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x UnsignedRemainder.a 1 becomes 0 of the remainder's type.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.UnsignedRemainder.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: 0 UnsignedRemainder.a y gives 0 once the right-operand rules above have not
            // matched.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // This fires only for type IntType.a with an IntValue right operand whose low five bits are zero. For
        // example, 32 & 0x1f == 0 and 64 & 0x1f == 0, so both reduce to the left operand, while 33
        // does not.
        if (scala.j.e.ShiftLeft.a.equals(op) && IntType.a.equals(type) && rhs instanceof IntValue && (((IntValue) rhs).value() & 0x1f) == 0) {
          // The shift amount is tested with instanceof IntValue rather than IntLiterals.read, so
          // only an IntValue node qualifies. An amount of 0 also passes, because 0 & 0x1f is 0.
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // This is the LongType.a variant, which masks a LongValue long with 0x3f instead. For example, 64 &
        // 0x3f == 0 matches, but 32 does not.
        if (scala.j.e.ShiftLeft.a.equals(op) && LongType.a.equals(type) && rhs instanceof LongValue && (((LongValue) rhs).value() & 0x3fL) == 0L) {
          // Only a LongValue right operand under LongType.a qualifies. For example, 128 & 0x3f is
          // 0, so x ShiftLeft.a 128 becomes a copy of x.
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.ShiftLeft.a.equals(op))
        {
          // A left literal 0 yields 0 for ShiftLeft.a regardless of the right operand. The same holds for
          // LogicalShiftRight.a and ArithmeticShiftRight.a in the matching blocks below.
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // This left-0 test comes after the two mask rules. Under IntType.a, 0 ShiftLeft.a 32
            // is already a copy of the left 0 there, which gives the same value.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // Same low-five-bits test as the ShiftLeft.a rule, applied to LogicalShiftRight.a under
        // IntType.a. For example, x LogicalShiftRight.a 0 becomes x.
        if (scala.j.e.LogicalShiftRight.a.equals(op) && IntType.a.equals(type) && rhs instanceof IntValue && (((IntValue) rhs).value() & 0x1f) == 0) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // LongType.a counterpart with the 0x3f mask: 64 matches, but 65 does not, because 65 &
        // 0x3f is 1.
        if (scala.j.e.LogicalShiftRight.a.equals(op) && LongType.a.equals(type) && rhs instanceof LongValue && (((LongValue) rhs).value() & 0x3fL) == 0L) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.LogicalShiftRight.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: 0 LogicalShiftRight.a y becomes 0 of the shift's type, whatever y is.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // Same IntType.a mask test for ArithmeticShiftRight.a. Since 96 & 0x1f is 0, x
        // ArithmeticShiftRight.a 96 becomes x.
        if (scala.j.e.ArithmeticShiftRight.a.equals(op) && IntType.a.equals(type) && rhs instanceof IntValue && (((IntValue) rhs).value() & 0x1f) == 0) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // LongType.a version: only a LongValue right operand whose low six bits are zero leaves x
        // unchanged.
        if (scala.j.e.ArithmeticShiftRight.a.equals(op) && LongType.a.equals(type) && rhs instanceof LongValue && (((LongValue) rhs).value() & 0x3fL) == 0L) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.ArithmeticShiftRight.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: 0 ArithmeticShiftRight.a y becomes 0. This rule and the -1 rule below are
            // the only shift rules that read lhs through IntLiterals.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        if (scala.j.e.ArithmeticShiftRight.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(lhs);
          // A left literal -1 under ArithmeticShiftRight.a yields -1 regardless of the right operand.
          if (!literal.isEmpty() && -1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // The -1 is built with make(-1L, type), so its type is the type of the shift.
            return assignCopy(index, IntLiterals.INSTANCE.make(-1L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // The And.a rules run in this order: identical operands, right 0, right -1.
        if (scala.j.e.And.a.equals(op))
        {
          // Identical operands under And.a and Or.a reduce to that operand, while under Xor.a they
          // reduce to a literal 0.
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // Example: x And.a x becomes a copy of x. The left operand is the one kept, and it
            // equals the right one anyway.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        if (scala.j.e.And.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x And.a 0 becomes 0 of the And.a type, whatever x is.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.And.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && -1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // A right literal -1 leaves the left operand under And.a, but under Or.a it makes the
            // result -1. The two groups are not interchangeable.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        // The Or.a rules run in the same order as the And.a group: identical operands, right 0,
        // right -1.
        if (scala.j.e.Or.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // Example: x Or.a x becomes a copy of x.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Or.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x Or.a 0 keeps x, the same result as the Xor.a right-0 rule further down.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value rhs = binary.right();
        if (scala.j.e.Or.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && -1L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x Or.a -1 becomes -1 of the Or.a type, and x is dropped.
            return assignCopy(index, IntLiterals.INSTANCE.make(-1L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        TypeInfo type = binary.type();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Xor.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // Checked before the Xor.a right-0 rule, so 0 Xor.a 0 becomes make(0, type) here
            // rather than a copy of the left 0. Both give 0.
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof BinaryExpr)
      {
        BinaryExpr binary = (BinaryExpr) expr;
        scala.j.e.BinaryOp op = binary.op();
        Value lhs = binary.left();
        Value rhs = binary.right();
        if (scala.j.e.Xor.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.isEmpty() && 0L == scala.runtime.BoxesRunTime.unboxToLong(literal.get())) {
            // Example: x Xor.a 0 keeps x. No rule tests Xor.a with -1, so x Xor.a -1 is left as it
            // is.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    // From here on the rules look at ComparisonExpr. A BinaryExpr that matched nothing above skips
    // them all and reaches the final return.
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        Value lhs = comparison.left();
        Value rhs = comparison.right();
        if (scala.j.e.Equal.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // For comparisons (ComparisonExpr), identical operands under Equal.a give TrueConst.a and
            // under NotEqual.a give FalseConst.a. These results are constants, not either operand.
            return assignCopy(index, TrueConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        Value lhs = comparison.left();
        Value rhs = comparison.right();
        // Comparing with TrueConst.a under Equal.a keeps the operand itself. Comparing with
        // FalseConst.a sends it through assignNot, which builds Xor.a with TrueConst.a instead.
        // NotEqual.a uses the same two helpers with the roles of TrueConst.a and FalseConst.a swapped.
        if (scala.j.e.Equal.a.equals(op) && TrueConst.a.equals(rhs)) {
          // Example: b Equal.a TrueConst.a becomes a copy of b. Only rhs is compared with the
          // constant, so TrueConst.a Equal.a b is not matched by this rule.
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        Value lhs = comparison.left();
        Value rhs = comparison.right();
        if (scala.j.e.Equal.a.equals(op) && FalseConst.a.equals(rhs)) {
          // Example: b Equal.a FalseConst.a becomes b Xor.a TrueConst.a, which assignNot types as
          // BoolType.a.
          return assignNot(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        Value lhs = comparison.left();
        Value rhs = comparison.right();
        if (scala.j.e.NotEqual.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // Example: x NotEqual.a x becomes FalseConst.a. This is tested before the constant
            // rules below, so FalseConst.a NotEqual.a FalseConst.a also ends here.
            return assignCopy(index, FalseConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        Value lhs = comparison.left();
        Value rhs = comparison.right();
        if (scala.j.e.NotEqual.a.equals(op) && FalseConst.a.equals(rhs)) {
          // Example: b NotEqual.a FalseConst.a keeps b.
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        Value lhs = comparison.left();
        Value rhs = comparison.right();
        if (scala.j.e.NotEqual.a.equals(op) && TrueConst.a.equals(rhs)) {
          // Example: b NotEqual.a TrueConst.a becomes b Xor.a TrueConst.a, the same form the
          // Equal.a FalseConst.a rule produces.
          return assignNot(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        // The bound is looked up from the ComparisonExpr's own type(), which is passed to
        // TypeBounds as is.
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        if (scala.j.e.UnsignedGreater.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // These rules fire only when rhs equals the bound that TypeBounds returns for the type. The
          // comparison is done as a long, so the literal and the bound must agree exactly after
          // BoxesRunTime.unboxToLong.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.unsignedMax(type)) {
            // x UnsignedGreater.a unsignedMax(type) becomes FalseConst.a. Any other right literal
            // leaves the comparison alone.
            return assignCopy(index, FalseConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        if (scala.j.e.UnsignedGreaterOrEqual.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // TypeBounds is called only when read found a literal, because && stops at an empty
          // Option. x UnsignedGreaterOrEqual.a unsignedMin(type) becomes TrueConst.a.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.unsignedMin(type)) {
            return assignCopy(index, TrueConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        if (scala.j.e.UnsignedLess.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // x UnsignedLess.a unsignedMin(type) becomes FalseConst.a.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.unsignedMin(type)) {
            return assignCopy(index, FalseConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        if (scala.j.e.UnsignedLessOrEqual.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // x UnsignedLessOrEqual.a unsignedMax(type) becomes TrueConst.a.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.unsignedMax(type)) {
            return assignCopy(index, TrueConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        // The four signed rules mirror the unsigned ones, using signedMax and signedMin in place
        // of the unsigned bounds.
        if (scala.j.e.SignedGreater.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // x SignedGreater.a signedMax(type) becomes FalseConst.a.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.signedMax(type)) {
            return assignCopy(index, FalseConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        if (scala.j.e.SignedGreaterOrEqual.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // x SignedGreaterOrEqual.a signedMin(type) becomes TrueConst.a.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.signedMin(type)) {
            return assignCopy(index, TrueConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        if (scala.j.e.SignedLess.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // x SignedLess.a signedMin(type) becomes FalseConst.a.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.signedMin(type)) {
            return assignCopy(index, FalseConst.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ComparisonExpr)
      {
        ComparisonExpr comparison = (ComparisonExpr) expr;
        scala.j.e.ComparisonOp op = comparison.op();
        TypeInfo type = comparison.type();
        Value rhs = comparison.right();
        if (scala.j.e.SignedLessOrEqual.a.equals(op))
        {
          scala.Option literal = IntLiterals.INSTANCE.read(rhs);
          // x SignedLessOrEqual.a signedMax(type) becomes TrueConst.a. This is the last comparison
          // rule; anything else falls to the conditional rules.
          if (!literal.isEmpty() && scala.runtime.BoxesRunTime.unboxToLong(literal.get()) == TypeBounds.INSTANCE.signedMax(type)) {
            return assignCopy(index, TrueConst.a);
          }
        }
      }
    }
    
    // The ConditionalExpr rules run in this order: identical branches, then TrueConst.a with
    // FalseConst.a, then the reversed pair.
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ConditionalExpr)
      {
        ConditionalExpr conditional = (ConditionalExpr) expr;
        Value thenValue = conditional.thenValue();
        Value elseValue = conditional.elseValue();
        if (thenValue == null ? elseValue == null : thenValue.equals(elseValue)) {
          // Example: c ? v : v becomes a copy of v, and c is dropped. This is tested first, so c ?
          // TrueConst.a : TrueConst.a also ends here.
          return assignCopy(index, thenValue);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ConditionalExpr)
      {
        ConditionalExpr conditional = (ConditionalExpr) expr;
        Value cond = conditional.condition();
        Value thenValue = conditional.thenValue();
        Value elseValue = conditional.elseValue();
        // If the branches are TrueConst.a then FalseConst.a, the condition is assigned directly. The reverse
        // order, in the next block, goes through assignNot.
        if (TrueConst.a.equals(thenValue) && FalseConst.a.equals(elseValue)) {
          // Example: c ? TrueConst.a : FalseConst.a becomes a copy of c.
          return assignCopy(index, cond);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.id();
      Expr expr = stmt.expr();
      if (expr instanceof ConditionalExpr)
      {
        ConditionalExpr conditional = (ConditionalExpr) expr;
        Value cond = conditional.condition();
        Value thenValue = conditional.thenValue();
        Value elseValue = conditional.elseValue();
        if (FalseConst.a.equals(thenValue) && TrueConst.a.equals(elseValue)) {
          // Example: c ? FalseConst.a : TrueConst.a becomes c Xor.a TrueConst.a.
          return assignNot(index, cond);
        }
      }
    }
    
    // This is reached for any non-Assign node and for any Assign whose expression matched no rule. The
    // same object is returned, not a copy.
    return node;
  }
  
  /**
   * Keeps the original index and wraps value in a CopyExpr, so the assignment target never changes.
   */
  private Stmt assignCopy(int index, Value value)
  {
    // Used by every rule whose result is a single Value: an operand, a made literal,
    // UndefinedValue or a boolean constant.
    return new Assign(index, new CopyExpr(value));
  }
  
  /**
   * Builds value Xor.a TrueConst.a with type BoolType.a. It is used only where the matched constant is the
   * swapped counterpart of a case handled by assignCopy.
   */
  private Stmt assignNot(int index, Value value)
  {
    // The operand order is fixed, value first and TrueConst.a second, and the type is BoolType.a
    // whatever type the original expression had.
    return new Assign(index, new BinaryExpr(scala.j.e.Xor.a, BoolType.a, value, TrueConst.a));
  }
  
  /**
   * Passes the new instance to the static init of TreeTransformer during construction. Field idCounter has
   * no initializer of its own.
   */
  public Peephole() {
    // init receives the instance before the constructor returns, so it runs before any rule can be
    // applied.
    scala.j.f.TreeTransformer.init(this);
  }
}
