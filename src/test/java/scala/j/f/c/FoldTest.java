/*
 * Checks ConstantFolding on single expressions and on a whole body. A foldable expression comes
 * back as a CopyExpr of the literal result, and one that cannot be folded comes back equal to its
 * input. The cases pin down wrapping at the type's width, unsigned readings of operands, division
 * by zero and literal conditions.
 */
package scala.j.f.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.Return;
import scala.j.e.ConditionalExpr;
import scala.j.e.ByteType;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.Expr;
import scala.j.e.BinaryExpr;
import scala.j.e.ComparisonExpr;
import scala.j.e.ConversionExpr;
import scala.j.e.CopyExpr;
import scala.j.e.IntValue;
import scala.j.e.Variable;
import scala.j.e.LongValue;
import scala.j.e.ShortValue;
import scala.j.e.TrueConst;
import scala.j.e.UndefinedValue;
import scala.j.e.ByteValue;
import scala.j.e.FalseConst;

public class FoldTest {
    static final Variable x = new Variable(1, IntType.a);

    static Expr fold(Expr op) {
        return new ConstantFolding().rewriteExpr(op);
    }

    static BinaryExpr i32(scala.j.e.BinaryOp op, int l, int r) {
        return new BinaryExpr(op, IntType.a, new IntValue(l), new IntValue(r));
    }

    @Test
    public void foldsLiteralsOfEveryLetInABody() {
        scala.collection.Seq body = (scala.collection.Seq) scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new scala.j.e.Stmt[]{
            new Label(0, (scala.collection.Seq) scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Variable[]{x}))),
            new Assign(2, i32(scala.j.e.Multiply.a, 6, 7)),
            new Assign(3, new BinaryExpr(scala.j.e.Add.a, IntType.a, x, new IntValue(1))),
            new Return(new Variable(3, IntType.a))}));
        // Index 0 of out is the Label, so the lets sit at 1 and 2. 6 * 7 folds to 42, while x + 1
        // stays as it was because x is a variable.
        scala.collection.Seq out = new ConstantFolding().rewriteStmts(body);
        assertEquals(new Assign(2, new CopyExpr(new IntValue(42))), out.apply(1));
        assertEquals(body.apply(2), out.apply(2));
    }

    @Test
    public void wrapsAtTheWidthOfTheType() {
        // Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE. The byte sum 127 + 1 wraps to -128
        // rather than widening to 128.
        assertEquals(new CopyExpr(new IntValue(Integer.MIN_VALUE)), fold(i32(scala.j.e.Add.a, Integer.MAX_VALUE, 1)));
        assertEquals(new CopyExpr(new ByteValue((byte) -128)), fold(new BinaryExpr(scala.j.e.Add.a, ByteType.a, new ByteValue((byte) 127), new ByteValue((byte) 1))));
        // 1 << 63 in a long sets only the sign bit, giving Long.MIN_VALUE.
        assertEquals(new CopyExpr(new LongValue(Long.MIN_VALUE)), fold(new BinaryExpr(scala.j.e.ShiftLeft.a, LongType.a, new LongValue(1), new LongValue(63))));
        // -16 is 0xfffffff0. The arithmetic shift keeps the sign and gives -4, while the logical
        // shift fills with zeros and gives 0x3ffffffc.
        assertEquals(new CopyExpr(new IntValue(-4)), fold(i32(scala.j.e.ArithmeticShiftRight.a, -16, 2)));
        assertEquals(new CopyExpr(new IntValue(0x3ffffffc)), fold(i32(scala.j.e.LogicalShiftRight.a, -16, 2)));
        // Byte -1 is 0xff, so zero extension gives 255, while sign extension of short -1 keeps -1.
        // Truncating 0x1ff to a byte keeps the low 0xff, which is -1.
        assertEquals(new CopyExpr(new IntValue(255)), fold(new ConversionExpr(scala.j.e.ZeroExtend.a, IntType.a, new ByteValue((byte) -1))));
        assertEquals(new CopyExpr(new IntValue(-1)), fold(new ConversionExpr(scala.j.e.SignExtend.a, IntType.a, new ShortValue((short) -1))));
        assertEquals(new CopyExpr(new ByteValue((byte) -1)), fold(new ConversionExpr(scala.j.e.Truncate.a, ByteType.a, new IntValue(0x1ff))));
    }

    @Test
    public void unsignedOpsReadOperandsUnsigned() {
        // -1 read unsigned is 0xffffffff, and halving it gives 0x7fffffff, Integer.MAX_VALUE. Byte
        // -1 read unsigned is 255, and 255 % 10 is 5.
        assertEquals(new CopyExpr(new IntValue(Integer.MAX_VALUE)), fold(i32(scala.j.e.UnsignedDivide.a, -1, 2)));
        assertEquals(new CopyExpr(new ByteValue((byte) 5)), fold(new BinaryExpr(scala.j.e.UnsignedRemainder.a, ByteType.a, new ByteValue((byte) -1), new ByteValue((byte) 10))));
        // Signed division truncates toward zero: -7 / 2 is -3, not -4.
        assertEquals(new CopyExpr(new IntValue(-3)), fold(i32(scala.j.e.SignedDivide.a, -7, 2)));
        BinaryExpr mixed = new BinaryExpr(scala.j.e.UnsignedDivide.a, ByteType.a, new ByteValue((byte) 4), new ShortValue((short) 2));
        // Operands of different types, here a byte and a short, are left unfolded.
        assertEquals(mixed, fold(mixed));
        // Compared unsigned, -1 is the largest int and so is greater than 1; compared signed it is
        // not.
        assertEquals(new CopyExpr(TrueConst.a), fold(new ComparisonExpr(scala.j.e.UnsignedGreater.a, IntType.a, new IntValue(-1), new IntValue(1))));
        assertEquals(new CopyExpr(FalseConst.a), fold(new ComparisonExpr(scala.j.e.SignedGreater.a, IntType.a, new IntValue(-1), new IntValue(1))));
    }

    @Test
    public void divisionByZeroIsUndefined() {
        for (scala.j.e.BinaryOp op : new scala.j.e.BinaryOp[]{scala.j.e.SignedDivide.a, scala.j.e.UnsignedDivide.a, scala.j.e.SignedRemainder.a, scala.j.e.UnsignedRemainder.a}) {
            // The dividend x is a variable, yet a literal zero divisor alone makes each of the
            // four division and remainder ops fold to an UndefinedValue of the int type.
            assertEquals(new CopyExpr(new UndefinedValue(IntType.a)), fold(new BinaryExpr(op, IntType.a, x, new IntValue(0))));
        }
    }

    @Test
    public void selectOnALiteralConditionGivesItsArm() {
        // A true condition picks the first arm and a false one the second. A condition held in a
        // variable leaves the select unchanged.
        assertEquals(new CopyExpr(x), fold(new ConditionalExpr(TrueConst.a, x, new IntValue(2))));
        assertEquals(new CopyExpr(new IntValue(2)), fold(new ConditionalExpr(FalseConst.a, x, new IntValue(2))));
        ConditionalExpr open = new ConditionalExpr(new Variable(5, scala.j.e.BoolType.a), x, new IntValue(2));
        assertEquals(open, fold(open));
    }
}
