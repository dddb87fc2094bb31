package scala.j.f.c;

import scala.b.aZ;
import scala.j.e.aG;
import scala.j.e.aN;
import scala.j.e.aS;
import scala.j.e.bC;
import scala.j.e.bM;
import scala.j.e.bP;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.bb;
import scala.j.e.bh;
import scala.j.e.bk;
import scala.j.e.bp;
import scala.j.e.br;
import scala.j.e.cB;
import scala.j.e.cE;
import scala.j.e.cK;
import scala.j.e.cL;
import scala.j.e.cr;
import scala.j.e.cy;

/**
 * Rewrite rules for assignment nodes (aS). Each rule rebuilds the aS with the same index, so only
 * the assigned expression changes. The state is the single aG held in field idCounter.
 */
public class Peephole
  implements scala.j.f.j
{
  /**
   * Read and written only through a() and a(aG) below. Nothing in this class sets it on its own.
   */
  private aG idCounter;
  
  /**
   * The overrides from here to a(bb) only forward to the defaults of scala.j.f.j, so behaviour is
   * the same as not overriding them.
   */
  @Override
  public aG b() {
    return scala.j.f.j.super.b();
  }
  
  @Override
  public aZ a(aZ literal) {
    return scala.j.f.j.super.a(literal);
  }
  
  @Override
  public scala.j.e.at a(scala.j.e.at term) {
    return scala.j.f.j.super.a(term);
  }
  
  @Override
  public aZ b(aZ literal) {
    return scala.j.f.j.super.b(literal);
  }
  
  @Override
  public bh a(bh body) {
    return scala.j.f.j.super.a(body);
  }
  
  @Override
  public cr a(cr operand) {
    return scala.j.f.j.super.a(operand);
  }
  
  @Override
  public bM a(bM member) {
    return scala.j.f.j.super.a(member);
  }
  
  @Override
  public bb a(bb block) {
    return scala.j.f.j.super.a(block);
  }
  
  @Override
  public aG a() {
    return this.idCounter;
  }
  
  @Override
  public void a(aG value) {
    this.idCounter = value;
  }
  
  // Rewrites an assignment whose value is a binary, comparison or conditional
  // expression into a simpler form; any other node is returned unchanged.
  @Override
  public aN a(aN node) {
    // matched is 1 only when node is an aS, and in that case stmt is non-null. Every later block
    // is guarded by it, so any other node skips all rules and reaches the final return unchanged.
    int matched = 0;
    aS stmt = null;
    aN target = node;
    if (target instanceof aS)
    {
      matched = 1;
      stmt = (aS) target;
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        // Rules are tried top to bottom and the first match returns. Several patterns overlap, so
        // moving a block can change which rewrite wins.
        if (scala.j.e.B.a.equals(op))
        {
          // The literal is read from rhs (binary.h()). The rule fires only when literal.a() is
          // false and the value converts through scala.i.k.f to 0, in which case the left operand
          // alone is assigned.
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.B.a.equals(op))
        {
          // This is a null-safe identity test: two null operands count as equal, as do two equal
          // non-null ones. The same form is used by every "same operand on both sides" rule below.
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // Identical operands under B.a become a C.a by a literal 2 of the same type. For
            // example, x B.a x is rewritten to x C.a 2.
            return new aS(index, new bk(scala.j.e.C.a, type, lhs, IntLiterals.INSTANCE.make(2L, type)));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        // This must stay above the negative-literal rule that follows. A literal 0 on D.a is
        // dropped here rather than being negated into B.a 0.
        if (scala.j.e.D.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.D.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a())
          {
            // Only strictly negative values are flipped. For example, x D.a -5 becomes x B.a 5.
            // For Long.MIN_VALUE, -literalValue evaluates to Long.MIN_VALUE again in Java long
            // arithmetic.
            long literalValue = scala.i.k.f(literal.c());
            if (literalValue < 0L) {
              return new aS(index, new bk(scala.j.e.B.a, type, lhs, IntLiterals.INSTANCE.make(-literalValue, type)));
            }
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.D.a.equals(op))
        {
          // Identical operands under D.a collapse to a literal 0 of the op's type, whatever the
          // operand value is.
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        // The C.a rules are ordered literal 0, then 1, then -1, and only then the general PowerOfTwo.log2
        // rule at the end of the group. The specific constants must be checked before that
        // catch-all.
        if (scala.j.e.C.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.C.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.C.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && -1L == scala.i.k.f(literal.c())) {
            // A -1 literal turns the expression into 0 D.a x, with the literal 0 as the left
            // operand and the original left operand moved to the right.
            return new aS(index, new bk(scala.j.e.D.a, type, IntLiterals.INSTANCE.make(0L, type), lhs));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.C.a.equals(op))
        {
          // This uses PowerOfTwo.log2, not IntLiterals.read, on rhs. Whatever it accepts has its payload cast
          // to cr and placed as the right operand of an H.a node. The cast throws if the payload
          // is not a cr.
          scala.C literal = PowerOfTwo.INSTANCE.log2(rhs);
          if (!literal.a())
          {
            cr shift = (cr) literal.c();
            return new aS(index, new bk(scala.j.e.H.a, type, lhs, shift));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        // For G.a, J.a, I.a and K.a, a 0 on the right produces a cL built from the type rather than
        // a literal. Here the right operand matters, which is why a 0 on the left is handled by
        // separate rules further down.
        if (scala.j.e.G.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, new cL(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.G.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.G.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && -1L == scala.i.k.f(literal.c())) {
            return new aS(index, new bk(scala.j.e.D.a, type, IntLiterals.INSTANCE.make(0L, type), lhs));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.G.a.equals(op))
        {
          // This rule tests the left operand (lhs), not rhs. A literal 0 there makes the
          // whole result a literal 0 of the op's type.
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.J.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, new cL(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.J.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.J.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.J.a.equals(op))
        {
          // This is the J.a counterpart of the PowerOfTwo.log2 rule above, producing E.a. It comes after the
          // J.a literal-0, literal-1 and left-0 rules, so those still take priority.
          scala.C literal = PowerOfTwo.INSTANCE.log2(rhs);
          if (!literal.a())
          {
            cr shift = (cr) literal.c();
            return new aS(index, new bk(scala.j.e.E.a, type, lhs, shift));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.I.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, new cL(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.I.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          // For I.a, a right literal of either 1 or -1 gives 0, so both values have their own
          // block returning the same result.
          if (!literal.a() && 1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.I.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && -1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.I.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.K.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, new cL(type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.K.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.K.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        // This fires only for type bY.a with a cB right operand whose low five bits are zero. For
        // example, 32 & 0x1f == 0 and 64 & 0x1f == 0, so both reduce to the left operand, while 33
        // does not.
        if (scala.j.e.H.a.equals(op) && bY.a.equals(type) && rhs instanceof cB && (((cB) rhs).b() & 0x1f) == 0) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        // This is the bZ.a variant, which masks a cE long with 0x3f instead. For example, 64 &
        // 0x3f == 0 matches, but 32 does not.
        if (scala.j.e.H.a.equals(op) && bZ.a.equals(type) && rhs instanceof cE && (((cE) rhs).b() & 0x3fL) == 0L) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.H.a.equals(op))
        {
          // A left literal 0 yields 0 for H.a regardless of the right operand. The same holds for
          // E.a and v.a in the matching blocks below.
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.E.a.equals(op) && bY.a.equals(type) && rhs instanceof cB && (((cB) rhs).b() & 0x1f) == 0) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.E.a.equals(op) && bZ.a.equals(type) && rhs instanceof cE && (((cE) rhs).b() & 0x3fL) == 0L) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.E.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.v.a.equals(op) && bY.a.equals(type) && rhs instanceof cB && (((cB) rhs).b() & 0x1f) == 0) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.v.a.equals(op) && bZ.a.equals(type) && rhs instanceof cE && (((cE) rhs).b() & 0x3fL) == 0L) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.v.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        if (scala.j.e.v.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(lhs);
          // A left literal -1 under v.a yields -1 regardless of the right operand.
          if (!literal.a() && -1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(-1L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.u.a.equals(op))
        {
          // Identical operands under u.a and F.a reduce to that operand, while under L.a they
          // reduce to a literal 0.
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.u.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.u.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && -1L == scala.i.k.f(literal.c())) {
            // A right literal -1 leaves the left operand under u.a, but under F.a it makes the
            // result -1. The two groups are not interchangeable.
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.F.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.F.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr rhs = binary.h();
        if (scala.j.e.F.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && -1L == scala.i.k.f(literal.c())) {
            return assignCopy(index, IntLiterals.INSTANCE.make(-1L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        bM type = binary.c();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.L.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            return assignCopy(index, IntLiterals.INSTANCE.make(0L, type));
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bk)
      {
        bk binary = (bk) expr;
        scala.j.e.t op = binary.b();
        cr lhs = binary.d();
        cr rhs = binary.h();
        if (scala.j.e.L.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && 0L == scala.i.k.f(literal.c())) {
            return assignCopy(index, lhs);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        cr lhs = comparison.d();
        cr rhs = comparison.h();
        if (scala.j.e.W.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            // For comparisons (bp), identical operands under W.a give cK.a and under X.a give
            // cy.a. These results are constants, not either operand.
            return assignCopy(index, cK.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        cr lhs = comparison.d();
        cr rhs = comparison.h();
        // Comparing with cK.a under W.a keeps the operand itself. Comparing with cy.a sends it
        // through assignNot, which builds L.a with cK.a instead. X.a uses the same two helpers with the
        // roles of cK.a and cy.a swapped.
        if (scala.j.e.W.a.equals(op) && cK.a.equals(rhs)) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        cr lhs = comparison.d();
        cr rhs = comparison.h();
        if (scala.j.e.W.a.equals(op) && cy.a.equals(rhs)) {
          return assignNot(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        cr lhs = comparison.d();
        cr rhs = comparison.h();
        if (scala.j.e.X.a.equals(op))
        {
          if (lhs == null ? rhs == null : lhs.equals(rhs)) {
            return assignCopy(index, cy.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        cr lhs = comparison.d();
        cr rhs = comparison.h();
        if (scala.j.e.X.a.equals(op) && cy.a.equals(rhs)) {
          return assignCopy(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        cr lhs = comparison.d();
        cr rhs = comparison.h();
        if (scala.j.e.X.a.equals(op) && cK.a.equals(rhs)) {
          return assignNot(index, lhs);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.ad.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          // These rules fire only when rhs equals the bound that TypeBounds returns for the type. The
          // comparison is done as a long, so the literal and the bound must agree exactly after
          // scala.i.k.f.
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.unsignedMax(type)) {
            return assignCopy(index, cy.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.ac.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.unsignedMin(type)) {
            return assignCopy(index, cK.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.af.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.unsignedMin(type)) {
            return assignCopy(index, cy.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.ae.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.unsignedMax(type)) {
            return assignCopy(index, cK.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.Z.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.signedMax(type)) {
            return assignCopy(index, cy.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.Y.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.signedMin(type)) {
            return assignCopy(index, cK.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.ab.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.signedMin(type)) {
            return assignCopy(index, cy.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bp)
      {
        bp comparison = (bp) expr;
        scala.j.e.N op = comparison.b();
        bM type = comparison.c();
        cr rhs = comparison.h();
        if (scala.j.e.aa.a.equals(op))
        {
          scala.C literal = IntLiterals.INSTANCE.read(rhs);
          if (!literal.a() && scala.i.k.f(literal.c()) == TypeBounds.INSTANCE.signedMax(type)) {
            return assignCopy(index, cK.a);
          }
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bC)
      {
        bC conditional = (bC) expr;
        cr thenValue = conditional.c();
        cr elseValue = conditional.d();
        // If both branches are equal, the branch value is assigned and the condition is discarded.
        if (thenValue == null ? elseValue == null : thenValue.equals(elseValue)) {
          return assignCopy(index, thenValue);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bC)
      {
        bC conditional = (bC) expr;
        cr cond = conditional.b();
        cr thenValue = conditional.c();
        cr elseValue = conditional.d();
        // If the branches are cK.a then cy.a, the condition is assigned directly. The reverse
        // order, in the next block, goes through assignNot.
        if (cK.a.equals(thenValue) && cy.a.equals(elseValue)) {
          return assignCopy(index, cond);
        }
      }
    }
    
    if (matched != 0)
    {
      int index = stmt.a();
      bh expr = stmt.b();
      if (expr instanceof bC)
      {
        bC conditional = (bC) expr;
        cr cond = conditional.b();
        cr thenValue = conditional.c();
        cr elseValue = conditional.d();
        if (cy.a.equals(thenValue) && cK.a.equals(elseValue)) {
          return assignNot(index, cond);
        }
      }
    }
    
    // This is reached for any non-aS node and for any aS whose expression matched no rule. The
    // same object is returned, not a copy.
    return node;
  }
  
  /**
   * Keeps the original index and wraps value in a br, so the assignment target never changes.
   */
  private aN assignCopy(int index, cr value)
  {
    return new aS(index, new br(value));
  }
  
  /**
   * Builds value L.a cK.a with type bP.a. It is used only where the matched constant is the
   * swapped counterpart of a case handled by assignCopy.
   */
  private aN assignNot(int index, cr value)
  {
    return new aS(index, new bk(scala.j.e.L.a, bP.a, value, cK.a));
  }
  
  /**
   * Passes the new instance to the static b of scala.j.f.j during construction. Field idCounter has
   * no initializer of its own.
   */
  public Peephole() {
    scala.j.f.j.b(this);
  }
}
