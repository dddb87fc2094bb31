/*
 * Evaluates integer expressions whose operands are literals. Most cases read operands through
 * IntLiterals.read as 64-bit longs, compute with Java long operators, and rebuild the result
 * through IntLiterals.make with the node's type. Comparisons instead return BooleanLiterals.a.of.
 * Unsigned divide and remainder go through UnsignedOps for each literal kind, and ZeroExtend
 * widens each kind by its own width. isDefinedAt repeats every test of applyOrElse without
 * computing anything, and the Object overloads let the class act as a Scala PartialFunction.
 */
package scala.j.f.c;

import scala.j.e.ConditionalExpr;
import scala.j.e.Expr;
import scala.j.e.BinaryExpr;
import scala.j.e.ComparisonExpr;
import scala.j.e.ConversionExpr;
import scala.j.e.IntValue;
import scala.j.e.LongValue;
import scala.j.e.ShortValue;
import scala.j.e.TrueConst;
import scala.j.e.UndefinedValue;
import scala.j.e.ByteValue;
import scala.j.e.FalseConst;

/**
 * Folds binary operations, comparisons, unary operations and conditionals whose operands are constants.
 *
 * <p>A division or remainder by a constant zero yields an {@link UndefinedValue} of the result type.
 */
public final class ConstantFolder extends scala.runtime.AbstractPartialFunction implements scala.Serializable {
    /**
     * Returns the folded node for expr, or fallback's result when no rule applies. Cases are tried
     * top to bottom and the first match returns. That is why each zero-divisor guard sits above
     * the fold for its operator.
     */
    public final Object applyOrElse(Expr expr, scala.Function1 fallback) {
        // Each of these is set only by the first instanceof test of its group, and later blocks
        // test it for null instead of repeating the type test. Since expr has one runtime type, at
        // most one group can match.
        BinaryExpr binaryExpr = null;
        ComparisonExpr comparisonExpr = null;
        ConversionExpr unaryExpr = null;
        ConditionalExpr conditionalExpr = null;

        // Only the first block of each group uses instanceof. A block moved above this one would
        // find binaryExpr null and could never match.
        if (expr instanceof BinaryExpr binaryExpr_) {
            binaryExpr = binaryExpr_;
            // Operators are compared with equals against their shared .a instances, and each block
            // fetches its operands before it knows whether op matches.
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Example: 2 + 3 gives 5 before make.
            if (scala.j.e.Add.a.equals(op)) {
                // Every arithmetic, shift, bitwise and comparison case reads both operands this
                // way. If either IntLiterals.read result reports isEmpty() true, that case is skipped and
                // the next one is tried.
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                // read yields a boxed value, which unboxToLong turns into a long, and every case
                // below unboxes it the same way.
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Arithmetic is done on 64-bit longs and wraps without error: Long.MAX_VALUE + 1
                // gives Long.MIN_VALUE. IntLiterals.make receives the full 64-bit result together with the
                // node's type.
                return IntLiterals.INSTANCE.make(xv+yv, type); }}}
        }
        // binaryExpr is non-null for every BinaryExpr whatever its operator, so a node that failed
        // the Add test still tries each later binary case, and each one fails on its op test.
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Subtraction wraps as well, so 3 - 5 gives -2 and Long.MIN_VALUE - 1 gives
            // Long.MAX_VALUE.
            if (scala.j.e.Subtract.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                return IntLiterals.INSTANCE.make(xv-yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // The product keeps only its low 64 bits, so 2^32 * 2^32 gives 0.
            if (scala.j.e.Multiply.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                return IntLiterals.INSTANCE.make(xv*yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var y = binaryExpr.right();
            if (scala.j.e.SignedDivide.a.equals(op)) {
                // Only y is read here. If read reports it empty, this guard is skipped, and the
                // fold below skips too because it also needs y to be readable.
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // This zero check has to stay ahead of the SignedDivide fold below, because Java long
                // division by zero throws ArithmeticException. Only the right operand must be
                // constant. The left operand is dropped, and only the result type is kept.
                if (0L == yv) {
                return new UndefinedValue(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // A zero divisor that the guard above could read has already returned, and the right
            // operand is read a second time instead of being reused.
            if (scala.j.e.SignedDivide.a.equals(op)) {
                // Example: 7 / 2 gives 3, and -8 / 2 gives -4.
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Long.MIN_VALUE / -1 wraps to Long.MIN_VALUE instead of throwing. The quotient
                // truncates toward zero, so -7 / 2 gives -3.
                return IntLiterals.INSTANCE.make(xv/yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // This guard reads the divisor through IntLiterals.read, so it runs before the typed cases
                // below. It yields UndefinedValue for a constant zero divisor whatever literal kind
                // the operands are.
                if (0L == yv) {
                return new UndefinedValue(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                // Both operands must be the same one of ByteValue, ShortValue, IntValue or LongValue.
                // A mixed pair such as ByteValue with ShortValue matches none of the four blocks and
                // reaches fallback.
                if (x instanceof ByteValue xValue) {
                var xv = xValue.value();
                if (y instanceof ByteValue yValue) {
                var yv = yValue.value();
                // The typed folds never read binaryExpr.type(). The result is built as the same
                // literal kind as the operands, here ByteValue.
                return new ByteValue(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                if (x instanceof ShortValue xValue) {
                var xv = xValue.value();
                if (y instanceof ShortValue yValue) {
                var yv = yValue.value();
                // ShortValue operands give a ShortValue quotient from UnsignedOps.divide().
                return new ShortValue(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                if (x instanceof IntValue xValue) {
                var xv = xValue.value();
                if (y instanceof IntValue yValue) {
                var yv = yValue.value();
                // IntValue operands give an IntValue quotient.
                return new IntValue(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                if (x instanceof LongValue xValue) {
                var xv = xValue.value();
                if (y instanceof LongValue yValue) {
                var yv = yValue.value();
                // LongValue operands give a LongValue quotient. This is the last UnsignedDivide
                // case.
                return new LongValue(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var y = binaryExpr.right();
            if (scala.j.e.SignedRemainder.a.equals(op)) {
                // The remainder also throws ArithmeticException on a long zero divisor, so this
                // check must precede the fold below.
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                if (0L == yv) {
                return new UndefinedValue(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Both operands must be readable here, and a readable zero divisor has already
            // returned UndefinedValue above.
            if (scala.j.e.SignedRemainder.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // The result takes the sign of the dividend: -7 % 2 gives -1 and 7 % -2 gives 1.
                // Long.MIN_VALUE % -1 gives 0.
                return IntLiterals.INSTANCE.make(xv%yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                // Same ordering rule as for UnsignedDivide. A constant zero divisor yields
                // UndefinedValue before the typed UnsignedRemainder cases are tried.
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                if (0L == yv) {
                return new UndefinedValue(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                // As with UnsignedDivide, only matching operand kinds fold, here through UnsignedOps.remainder()
                // instead of UnsignedOps.divide().
                if (x instanceof ByteValue xValue) {
                var xv = xValue.value();
                if (y instanceof ByteValue yValue) {
                var yv = yValue.value();
                // Byte operands keep the byte kind, and UnsignedOps computes the remainder.
                return new ByteValue(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                if (x instanceof ShortValue xValue) {
                var xv = xValue.value();
                if (y instanceof ShortValue yValue) {
                var yv = yValue.value();
                // Short operands give a ShortValue remainder.
                return new ShortValue(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                if (x instanceof IntValue xValue) {
                var xv = xValue.value();
                if (y instanceof IntValue yValue) {
                var yv = yValue.value();
                // Int operands give an IntValue remainder.
                return new IntValue(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                if (x instanceof LongValue xValue) {
                var xv = xValue.value();
                if (y instanceof LongValue yValue) {
                var yv = yValue.value();
                // Long operands give a LongValue remainder. A mixed pair falls past all four of
                // these cases, as it does for UnsignedDivide.
                return new LongValue(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.ShiftLeft.a.equals(op)) {
                // Example: x = 1 and y = 3 give 8 before make, and bits shifted past bit 63 are
                // lost.
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // The (int) cast keeps only the low 32 bits of yv, and Java then masks a long
                // shift count to its low 6 bits. A count of 64 therefore leaves xv unchanged, and
                // 65 shifts by 1. The same holds for LogicalShiftRight and ArithmeticShiftRight below.
                return IntLiterals.INSTANCE.make(xv<<(int)yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Before the unsigned shift, xv is masked with signedMax(type) << 1 | 1. If signedMax
            // gives Long.MAX_VALUE, the mask is all ones, as the -1 example assumes. If it gives
            // 127, the mask is 255, so -1 becomes 255 and 255 >>> 4 gives 15.
            if (scala.j.e.LogicalShiftRight.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Zeros fill from the top: -1 >>> 60 gives 15.
                return IntLiterals.INSTANCE.make((xv & (TypeBounds.INSTANCE.signedMax(type) << 1 | 1L))>>>(int)yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Unlike LogicalShiftRight, no mask is applied here, so the shift works on the full
            // 64-bit value that read returned.
            if (scala.j.e.ArithmeticShiftRight.a.equals(op)) {
                // Example: 7 >> 1 gives 3, and -7 >> 1 gives -4, because the shift rounds toward
                // negative infinity.
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // The sign bit is copied down: -16 >> 2 gives -4.
                return IntLiterals.INSTANCE.make(xv>>(int)yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Example: 12 & 10 gives 8.
            if (scala.j.e.And.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                return IntLiterals.INSTANCE.make(xv&yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Example: 12 | 10 gives 14.
            if (scala.j.e.Or.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                return IntLiterals.INSTANCE.make(xv|yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var type = binaryExpr.type();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Example: 12 ^ 10 gives 6. This is the last BinaryExpr case, so a binary node that
            // nothing above matched finds no further binary case.
            if (scala.j.e.Xor.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                return IntLiterals.INSTANCE.make(xv^yv, type); }}}
        }
        // Only this block sets comparisonExpr, so it must stay first among the comparison blocks.
        // Comparisons never read a node type, and the answer comes from BooleanLiterals.a.of.
        if (expr instanceof ComparisonExpr comparisonExpr_) {
            comparisonExpr = comparisonExpr_;
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.Equal.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Equality gives the same answer whether the operands are read as signed or
                // unsigned, so Equal and NotEqual serve both.
                return scala.j.e.BooleanLiterals.a.of(xv==yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.NotEqual.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Example: 3 and 3 give false, and 3 and 4 give true.
                return scala.j.e.BooleanLiterals.a.of(xv!=yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedGreater.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // UnsignedGreater, UnsignedGreaterOrEqual, UnsignedLess and UnsignedLessOrEqual compare
                // as unsigned 64-bit values, while SignedGreater, SignedGreaterOrEqual, SignedLess and
                // SignedLessOrEqual compare signed. With x = -1 and y = 1, UnsignedGreater yields true
                // because -1 reads as 2^64 - 1, whereas SignedGreater yields false.
                return scala.j.e.BooleanLiterals.a.of(0 < Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedGreaterOrEqual.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Equal operands satisfy this, so 5 and 5 give true. 0 compared with -1 gives
                // false, because -1 is the largest unsigned value.
                return scala.j.e.BooleanLiterals.a.of(0 <= Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedLess.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // With x = 1 and y = -1 this gives true, the opposite of what SignedLess gives.
                return scala.j.e.BooleanLiterals.a.of(0 > Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedLessOrEqual.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Example: -1 and -1 give true, and 0 compared with any value gives true.
                return scala.j.e.BooleanLiterals.a.of(0 >= Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedGreater.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Signed comparison, so -1 > 1 is false here.
                return scala.j.e.BooleanLiterals.a.of(xv>yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedGreaterOrEqual.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Example: -1 and -1 give true, and -2 and -1 give false.
                return scala.j.e.BooleanLiterals.a.of(xv>=yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedLess.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Example: -1 and 1 give true here, but false under UnsignedLess.
                return scala.j.e.BooleanLiterals.a.of(xv<yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedLessOrEqual.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // Example: 4 and 4 give true. This is the last comparison case.
                return scala.j.e.BooleanLiterals.a.of(xv<=yv); }}}
        }
        // Only this block sets unaryExpr for the ConversionExpr blocks after it. Truncate folds
        // any operand that read can read, and the value is not cut here: make receives all 64 bits
        // along with the target type.
        if (expr instanceof ConversionExpr unaryExpr_) {
            unaryExpr = unaryExpr_;
            var op = unaryExpr.op();
            var type = unaryExpr.type();
            var x = unaryExpr.value();
            if (scala.j.e.Truncate.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                // Unary plus on a long returns the same value, so only the node's type is applied.
                return IntLiterals.INSTANCE.make(+xv, type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var type = unaryExpr.type();
            var x = unaryExpr.value();
            // Only these four literal kinds fold under ZeroExtend. Any other operand reaches
            // fallback, even one IntLiterals.read could read.
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                if (x instanceof ByteValue xValue) {
                var xv = xValue.value();
                // ZeroExtend widens from the operand's own width. A ByteValue holding (byte)-1 gives 255.
                return IntLiterals.INSTANCE.make(Byte.toUnsignedLong(xv), type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var type = unaryExpr.type();
            var x = unaryExpr.value();
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                if (x instanceof ShortValue xValue) {
                var xv = xValue.value();
                // A ShortValue holding (short)-1 gives 65535.
                return IntLiterals.INSTANCE.make(Short.toUnsignedLong(xv), type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var type = unaryExpr.type();
            var x = unaryExpr.value();
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                if (x instanceof IntValue xValue) {
                var xv = xValue.value();
                // An IntValue holding -1 gives 4294967295.
                return IntLiterals.INSTANCE.make(Integer.toUnsignedLong(xv), type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var type = unaryExpr.type();
            var x = unaryExpr.value();
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                if (x instanceof LongValue xValue) {
                var xv = xValue.value();
                // A LongValue is already 64 bits wide and passes through unchanged.
                return IntLiterals.INSTANCE.make(xv, type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var type = unaryExpr.type();
            var x = unaryExpr.value();
            // Unlike ZeroExtend, SignExtend accepts any operand that read can read, not only the
            // four literal kinds.
            if (scala.j.e.SignExtend.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.isEmpty()) {
                var xv = scala.runtime.BoxesRunTime.unboxToLong(xo.get());
                // The 64-bit value is kept as is and handed to IntLiterals.make with this node's type.
                return IntLiterals.INSTANCE.make(xv, type); }}
        }
        // Only this block sets conditionalExpr for the FalseConst block after it. Conditions are
        // matched with equals against TrueConst.a and FalseConst.a.
        if (expr instanceof ConditionalExpr conditionalExpr_) {
            conditionalExpr = conditionalExpr_;
            var c = conditionalExpr.condition();
            var x = conditionalExpr.thenValue();
            // Only the condition has to be constant. The chosen branch is returned untouched,
            // folded or not, and the other branch is dropped.
            if (TrueConst.a.equals(c)) {
                return x; }
        }
        // A TrueConst.a condition has already returned, so only FalseConst.a can match here.
        if (conditionalExpr != null) {
            var c = conditionalExpr.condition();
            // Example: with a FalseConst.a condition and branches 1 and 2, the else value 2 is
            // returned.
            var y = conditionalExpr.elseValue();
            // A condition equal to neither TrueConst.a nor FalseConst.a, including a non-constant one,
            // goes on to fallback.
            if (FalseConst.a.equals(c)) {
                return y; }
        }
        // Reached when no case matched. This covers operands IntLiterals.read cannot read, mixed
        // operand kinds for UnsignedDivide or UnsignedRemainder, and every node that is not a
        // BinaryExpr, ComparisonExpr, ConversionExpr or ConditionalExpr.
        return fallback.apply(expr);
    }

    /**
     * Tells whether applyOrElse(Expr, Function1) would return without calling fallback. Each case
     * here mirrors one there, including the zero-divisor guards and the operand-kind tests for
     * UnsignedDivide, UnsignedRemainder and ZeroExtend. A case added to one method and not the
     * other makes the two disagree.
     */
    public final boolean isDefinedAt(Expr expr) {
        // These are the same four holders as in applyOrElse, and each is set only by the first
        // instanceof test of its group.
        BinaryExpr binaryExpr = null;
        ComparisonExpr comparisonExpr = null;
        ConversionExpr unaryExpr = null;
        ConditionalExpr conditionalExpr = null;

        if (expr instanceof BinaryExpr binaryExpr_) {
            binaryExpr = binaryExpr_;
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Add with operands 3 and 5 reports true. With 3 and a non-literal it reports false,
            // and no other Add block follows.
            if (scala.j.e.Add.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // Subtract and Multiply use the same two read checks as Add.
            if (scala.j.e.Subtract.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.Multiply.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        // This mirrors the zero-divisor guard in the folding method. A constant zero right operand
        // is enough, whatever the left operand is.
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var y = binaryExpr.right();
            if (scala.j.e.SignedDivide.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                if (0L == yv) {
                return true; }}}
        }
        // Both SignedDivide blocks answer true for a readable zero divisor, so their order does
        // not matter here, unlike in applyOrElse, where the guard must come first.
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.SignedDivide.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                // A readable zero divisor reports true even when the two operand kinds differ,
                // because the guard in applyOrElse returns UndefinedValue for it.
                if (0L == yv) {
                return true; }}}
        }
        // These four tests must stay in step with the typed UnsignedDivide folds, so that a mixed
        // pair reports false here as well.
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                if (x instanceof ByteValue) {
                if (y instanceof ByteValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                if (x instanceof ShortValue) {
                if (y instanceof ShortValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                if (x instanceof IntValue) {
                if (y instanceof IntValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedDivide.a.equals(op)) {
                if (x instanceof LongValue) {
                if (y instanceof LongValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var y = binaryExpr.right();
            // SignedRemainder follows the SignedDivide pattern. A constant zero divisor alone is
            // enough, and otherwise both operands must be readable.
            if (scala.j.e.SignedRemainder.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                if (0L == yv) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.SignedRemainder.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var y = binaryExpr.right();
            // UnsignedRemainder follows UnsignedDivide: first the zero-divisor guard, then the
            // four same-kind tests.
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.isEmpty()) {
                var yv = scala.runtime.BoxesRunTime.unboxToLong(yo.get());
                if (0L == yv) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                if (x instanceof ByteValue) {
                if (y instanceof ByteValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                if (x instanceof ShortValue) {
                if (y instanceof ShortValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                // Example: two IntValue operands report true, and an IntValue paired with a
                // LongValue reports false.
                if (x instanceof IntValue) {
                if (y instanceof IntValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.UnsignedRemainder.a.equals(op)) {
                if (x instanceof LongValue) {
                if (y instanceof LongValue) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            // The three shifts and And, Or and Xor need both operands readable. Shift counts are
            // not checked, because applyOrElse does not fail on a large count.
            if (scala.j.e.ShiftLeft.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.LogicalShiftRight.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.ArithmeticShiftRight.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.And.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.Or.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.op();
            var x = binaryExpr.left();
            var y = binaryExpr.right();
            if (scala.j.e.Xor.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        // Every comparison operator needs both operands readable, and signedness has no effect on
        // whether a comparison folds.
        if (expr instanceof ComparisonExpr comparisonExpr_) {
            comparisonExpr = comparisonExpr_;
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.Equal.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.NotEqual.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedGreater.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedGreaterOrEqual.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedLess.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.UnsignedLessOrEqual.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedGreater.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedGreaterOrEqual.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedLess.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.op();
            var x = comparisonExpr.left();
            var y = comparisonExpr.right();
            if (scala.j.e.SignedLessOrEqual.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                if (!IntLiterals.INSTANCE.read(y).isEmpty()) {
                return true; }}}
        }
        if (expr instanceof ConversionExpr unaryExpr_) {
            unaryExpr = unaryExpr_;
            var op = unaryExpr.op();
            var x = unaryExpr.value();
            // Truncate and SignExtend accept any operand that read can read, while ZeroExtend
            // accepts only the four literal kinds tested next.
            if (scala.j.e.Truncate.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                return true; }}
        }
        // These must match the four ZeroExtend folds. Any other operand kind reports false.
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var x = unaryExpr.value();
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                if (x instanceof ByteValue) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var x = unaryExpr.value();
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                if (x instanceof ShortValue) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var x = unaryExpr.value();
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                // Example: ZeroExtend of an IntValue reports true, and ZeroExtend of a non-literal
                // reports false.
                if (x instanceof IntValue) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var x = unaryExpr.value();
            if (scala.j.e.ZeroExtend.a.equals(op)) {
                if (x instanceof LongValue) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.op();
            var x = unaryExpr.value();
            if (scala.j.e.SignExtend.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).isEmpty()) {
                return true; }}
        }
        // As in the folding method, only the condition is inspected, never the branches.
        if (expr instanceof ConditionalExpr conditionalExpr_) {
            conditionalExpr = conditionalExpr_;
            var c = conditionalExpr.condition();
            // A ConditionalExpr whose condition is TrueConst.a reports true whatever its branches
            // hold.
            if (TrueConst.a.equals(c)) {
                return true; }
        }
        if (conditionalExpr != null) {
            var c = conditionalExpr.condition();
            // The same holds for FalseConst.a, and any other condition ends at false.
            if (FalseConst.a.equals(c)) {
                return true; }
        }
        // Reached when no case matched, which is the same set of inputs that reach fallback in
        // applyOrElse.
        return false;
    }

    @Override
    public final boolean isDefinedAt(Object val) {
        // The cast throws ClassCastException for a value that is not an Expr, instead of returning
        // false.
        return isDefinedAt((Expr)val);
    }

    @Override
    public final Object applyOrElse(Object val, scala.Function1 fallback) {
        // The same cast applies here, and a non-Expr value fails before fallback is ever consulted.
        return applyOrElse((Expr)val, fallback);
    }

    /**
     * The outer argument is not stored.
     */
    public ConstantFolder(ConstantFolding outer) {}
}
