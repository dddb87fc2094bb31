/*
 * Checks Peephole on lets with a literal or repeated operand. Identities collapse to copies, and
 * multiplication and unsigned division by a power of two become shifts. Comparisons settled by the
 * type's range become boolean constants, and a zero divisor gives an undefined value. The let
 * helper gives every let id 2 and int type.
 */
package scala.j.f.c;

import static org.junit.Assert.assertEquals;
import static scala.j.f.c.ReassocTest.seq;

import org.junit.Test;

import scala.j.e.Stmt;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.Return;
import scala.j.e.ByteType;
import scala.j.e.IntType;
import scala.j.e.BinaryExpr;
import scala.j.e.ComparisonExpr;
import scala.j.e.CopyExpr;
import scala.j.e.IntValue;
import scala.j.e.Variable;
import scala.j.e.TrueConst;
import scala.j.e.ByteValue;
import scala.j.e.FalseConst;
import scala.j.e.Value;

public class PeepholeTest {
    static final Variable x = new Variable(1, IntType.a);

    static Stmt let(scala.j.e.BinaryOp op, Value l, Value r) {
        return new Assign(2, new BinaryExpr(op, IntType.a, l, r));
    }

    @Test
    public void simplifiesEveryLetOfABody() {
        // The Label sits at index 0, so the results are read from indexes 1 to 3.
        scala.collection.Seq out = new Peephole().rewriteStmts(seq(new Label(0, seq(x)),
            new Assign(2, new BinaryExpr(scala.j.e.Add.a, IntType.a, x, new IntValue(0))),
            new Assign(3, new BinaryExpr(scala.j.e.Multiply.a, IntType.a, x, new IntValue(8))),
            new Assign(4, new BinaryExpr(scala.j.e.Subtract.a, IntType.a, x, x)),
            new Return(new Variable(4, IntType.a))));
        assertEquals(new Assign(2, new CopyExpr(x)), out.apply(1));
        // 8 is 2 to the 3rd, so x * 8 becomes x << 3. x - x becomes 0 whatever x holds.
        assertEquals(new Assign(3, new BinaryExpr(scala.j.e.ShiftLeft.a, IntType.a, x, new IntValue(3))), out.apply(2));
        assertEquals(new Assign(4, new CopyExpr(new IntValue(0))), out.apply(3));
    }

    @Test
    public void unsignedRulesReadTheTopBitAsAPowerOfTwo() {
        // Integer.MIN_VALUE read unsigned is 0x80000000, 2 to the 31st, so dividing by it is a
        // logical shift right by 31. -2, read as 0xfffffffe, is no power of two and is left alone.
        assertEquals(new Assign(2, new BinaryExpr(scala.j.e.LogicalShiftRight.a, IntType.a, x, new IntValue(31))), new Peephole().rewriteStmt(let(scala.j.e.UnsignedDivide.a, x, new IntValue(Integer.MIN_VALUE))));
        Stmt notPow = let(scala.j.e.UnsignedDivide.a, x, new IntValue(-2));
        assertEquals(notPow, new Peephole().rewriteStmt(notPow));
        // -1 read unsigned is the int maximum, so no x is above it. Likewise every byte is at most
        // 255 unsigned.
        assertEquals(new Assign(2, new CopyExpr(FalseConst.a)), new Peephole().rewriteStmt(new Assign(2, new ComparisonExpr(scala.j.e.UnsignedGreater.a, IntType.a, x, new IntValue(-1)))));
        assertEquals(new Assign(2, new CopyExpr(TrueConst.a)), new Peephole().rewriteStmt(new Assign(2, new ComparisonExpr(scala.j.e.UnsignedLessOrEqual.a, ByteType.a, new Variable(1, ByteType.a), new ByteValue((byte) -1)))));
        // No int is signed-less than Integer.MIN_VALUE, and every byte is at most 127 signed.
        assertEquals(new Assign(2, new CopyExpr(FalseConst.a)), new Peephole().rewriteStmt(new Assign(2, new ComparisonExpr(scala.j.e.SignedLess.a, IntType.a, x, new IntValue(Integer.MIN_VALUE)))));
        assertEquals(new Assign(2, new CopyExpr(TrueConst.a)), new Peephole().rewriteStmt(new Assign(2, new ComparisonExpr(scala.j.e.SignedLessOrEqual.a, ByteType.a, new Variable(1, ByteType.a), new ByteValue((byte) 127)))));
    }

    @Test
    public void divisionByZeroIsUndefined() {
        // A literal zero divisor gives the int UndefinedValue even though x is unknown.
        assertEquals(new Assign(2, new CopyExpr(new scala.j.e.UndefinedValue(IntType.a))), new Peephole().rewriteStmt(let(scala.j.e.UnsignedRemainder.a, x, new IntValue(0))));
    }
}
