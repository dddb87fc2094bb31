package scala.j.f.c;

import scala.j.e.bC;
import scala.j.e.bh;
import scala.j.e.bk;
import scala.j.e.bp;
import scala.j.e.bq;
import scala.j.e.cB;
import scala.j.e.cE;
import scala.j.e.cH;
import scala.j.e.cK;
import scala.j.e.cL;
import scala.j.e.cu;
import scala.j.e.cy;

/**
 * Folds binary operations, comparisons, unary operations and conditionals whose operands are constants.
 *
 * <p>A division or remainder by a constant zero yields a {@link cL} of the result type.
 */
public final class ConstantFolder extends scala.i.h implements scala.ay {
    /**
     * Returns the folded node for expr, or fallback's result when no rule applies. Cases are tried
     * top to bottom and the first match returns. That is why each zero-divisor guard sits above
     * the fold for its operator.
     */
    public final Object applyOrElse(bh expr, scala.q fallback) {
        // Each of these is set only by the first instanceof test of its group, and later blocks
        // test it for null instead of repeating the type test. Since expr has one runtime type, at
        // most one group can match.
        bk binaryExpr = null;
        bp comparisonExpr = null;
        bq unaryExpr = null;
        bC conditionalExpr = null;

        if (expr instanceof bk binaryExpr_) {
            binaryExpr = binaryExpr_;
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.B.a.equals(op)) {
                // Every arithmetic, shift, bitwise and comparison case reads both operands this
                // way. If either IntLiterals.read result reports a() true, that case is skipped and the next
                // one is tried.
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // Arithmetic is done on 64-bit longs and wraps without error: Long.MAX_VALUE + 1
                // gives Long.MIN_VALUE. IntLiterals.make receives the full 64-bit result together with the
                // node's type.
                return IntLiterals.INSTANCE.make(xv+yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.D.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return IntLiterals.INSTANCE.make(xv-yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.C.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return IntLiterals.INSTANCE.make(xv*yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var y = binaryExpr.h();
            if (scala.j.e.G.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // This zero check has to stay ahead of the G fold below, because Java long
                // division by zero throws ArithmeticException. Only the right operand must be
                // constant. The left operand is dropped, and only the result type is kept.
                if (0L == yv) {
                return new cL(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.G.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // Long.MIN_VALUE / -1 wraps to Long.MIN_VALUE instead of throwing. The quotient
                // truncates toward zero, so -7 / 2 gives -3.
                return IntLiterals.INSTANCE.make(xv/yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // This guard reads the divisor through IntLiterals.read, so it runs before the typed cases
                // below. It yields cL for a constant zero divisor whatever literal kind the
                // operands are.
                if (0L == yv) {
                return new cL(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                // Both operands must be the same one of cu, cH, cB or cE. A mixed pair such as cu
                // with cH matches none of the four blocks and reaches fallback.
                if (x instanceof cu xValue) {
                var xv = xValue.b();
                if (y instanceof cu yValue) {
                var yv = yValue.b();
                return new cu(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                if (x instanceof cH xValue) {
                var xv = xValue.b();
                if (y instanceof cH yValue) {
                var yv = yValue.b();
                return new cH(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                if (x instanceof cB xValue) {
                var xv = xValue.b();
                if (y instanceof cB yValue) {
                var yv = yValue.b();
                return new cB(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                if (x instanceof cE xValue) {
                var xv = xValue.b();
                if (y instanceof cE yValue) {
                var yv = yValue.b();
                return new cE(UnsignedOps.INSTANCE.divide().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var y = binaryExpr.h();
            if (scala.j.e.I.a.equals(op)) {
                // The remainder also throws ArithmeticException on a long zero divisor, so this
                // check must precede the fold below.
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                if (0L == yv) {
                return new cL(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.I.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // The result takes the sign of the dividend: -7 % 2 gives -1 and 7 % -2 gives 1.
                // Long.MIN_VALUE % -1 gives 0.
                return IntLiterals.INSTANCE.make(xv%yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                // Same ordering rule as for J. A constant zero divisor yields cL before the typed
                // K cases are tried.
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                if (0L == yv) {
                return new cL(type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                // As with J, only matching operand kinds fold, here through UnsignedOps.remainder()
                // instead of UnsignedOps.divide().
                if (x instanceof cu xValue) {
                var xv = xValue.b();
                if (y instanceof cu yValue) {
                var yv = yValue.b();
                return new cu(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                if (x instanceof cH xValue) {
                var xv = xValue.b();
                if (y instanceof cH yValue) {
                var yv = yValue.b();
                return new cH(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                if (x instanceof cB xValue) {
                var xv = xValue.b();
                if (y instanceof cB yValue) {
                var yv = yValue.b();
                return new cB(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                if (x instanceof cE xValue) {
                var xv = xValue.b();
                if (y instanceof cE yValue) {
                var yv = yValue.b();
                return new cE(UnsignedOps.INSTANCE.remainder().apply(xv, yv)); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.H.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // The (int) cast keeps only the low 32 bits of yv, and Java then masks a long
                // shift count to its low 6 bits. A count of 64 therefore leaves xv unchanged, and
                // 65 shifts by 1. The same holds for E and v below.
                return IntLiterals.INSTANCE.make(xv<<(int)yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.E.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // Zeros fill from the top: -1 >>> 60 gives 15.
                return IntLiterals.INSTANCE.make((xv & (TypeBounds.INSTANCE.signedMax(type) << 1 | 1L))>>>(int)yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.v.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // The sign bit is copied down: -16 >> 2 gives -4.
                return IntLiterals.INSTANCE.make(xv>>(int)yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.u.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return IntLiterals.INSTANCE.make(xv&yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.F.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return IntLiterals.INSTANCE.make(xv|yv, type); }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var type = binaryExpr.c();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.L.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return IntLiterals.INSTANCE.make(xv^yv, type); }}}
        }
        if (expr instanceof bp comparisonExpr_) {
            comparisonExpr = comparisonExpr_;
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.W.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // Equality gives the same answer whether the operands are read as signed or
                // unsigned, so W and X serve both.
                return scala.j.e.cs.a.a(xv==yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.X.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return scala.j.e.cs.a.a(xv!=yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ad.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // ad, ac, af and ae compare as unsigned 64-bit values, while Z, Y, ab and aa
                // compare signed. With x = -1 and y = 1, ad yields true because -1 reads as 2^64 -
                // 1, whereas Z yields false.
                return scala.j.e.cs.a.a(0 < Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ac.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return scala.j.e.cs.a.a(0 <= Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.af.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return scala.j.e.cs.a.a(0 > Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ae.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return scala.j.e.cs.a.a(0 >= Long.compareUnsigned(xv,yv)); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.Z.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                // Signed comparison, so -1 > 1 is false here.
                return scala.j.e.cs.a.a(xv>yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.Y.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return scala.j.e.cs.a.a(xv>=yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ab.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return scala.j.e.cs.a.a(xv<yv); }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.aa.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                return scala.j.e.cs.a.a(xv<=yv); }}}
        }
        if (expr instanceof bq unaryExpr_) {
            unaryExpr = unaryExpr_;
            var op = unaryExpr.b();
            var type = unaryExpr.c();
            var x = unaryExpr.d();
            if (scala.j.e.aq.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                // Unary plus on a long returns the same value, so only the node's type is applied.
                return IntLiterals.INSTANCE.make(+xv, type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var type = unaryExpr.c();
            var x = unaryExpr.d();
            // Only these four literal kinds fold under as. Any other operand reaches fallback,
            // even one IntLiterals.read could read.
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cu xValue) {
                var xv = xValue.b();
                // as zero-extends from the operand's own width. A cu holding (byte)-1 gives 255.
                return IntLiterals.INSTANCE.make(Byte.toUnsignedLong(xv), type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var type = unaryExpr.c();
            var x = unaryExpr.d();
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cH xValue) {
                var xv = xValue.b();
                // A cH holding (short)-1 gives 65535.
                return IntLiterals.INSTANCE.make(Short.toUnsignedLong(xv), type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var type = unaryExpr.c();
            var x = unaryExpr.d();
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cB xValue) {
                var xv = xValue.b();
                // A cB holding -1 gives 4294967295.
                return IntLiterals.INSTANCE.make(Integer.toUnsignedLong(xv), type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var type = unaryExpr.c();
            var x = unaryExpr.d();
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cE xValue) {
                var xv = xValue.b();
                // A cE value is already 64 bits wide and passes through unchanged.
                return IntLiterals.INSTANCE.make(xv, type); }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var type = unaryExpr.c();
            var x = unaryExpr.d();
            if (scala.j.e.ao.a.equals(op)) {
                var xo = IntLiterals.INSTANCE.read(x); if (!xo.a()) {
                var xv = scala.i.k.f(xo.c());
                // The 64-bit value is kept as is and handed to IntLiterals.make with this node's type.
                return IntLiterals.INSTANCE.make(xv, type); }}
        }
        if (expr instanceof bC conditionalExpr_) {
            conditionalExpr = conditionalExpr_;
            var c = conditionalExpr.b();
            var x = conditionalExpr.c();
            // Only the condition has to be constant. The chosen branch is returned untouched,
            // folded or not, and the other branch is dropped.
            if (cK.a.equals(c)) {
                return x; }
        }
        if (conditionalExpr != null) {
            var c = conditionalExpr.b();
            var y = conditionalExpr.d();
            // A condition equal to neither cK.a nor cy.a, including a non-constant one, goes on to
            // fallback.
            if (cy.a.equals(c)) {
                return y; }
        }
        // Reached when no case matched. This covers operands IntLiterals.read cannot read, mixed operand
        // kinds for J or K, and every node that is not bk, bp, bq or bC.
        return fallback.apply(expr);
    }

    /**
     * Tells whether applyOrElse(bh, q) would return without calling fallback. Each case here mirrors one
     * there, including the zero-divisor guards and the operand-kind tests for J, K and as. A case
     * added to one method and not the other makes the two disagree.
     */
    public final boolean isDefinedAt(bh expr) {
        bk binaryExpr = null;
        bp comparisonExpr = null;
        bq unaryExpr = null;
        bC conditionalExpr = null;

        if (expr instanceof bk binaryExpr_) {
            binaryExpr = binaryExpr_;
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.B.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.D.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.C.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        // This mirrors the zero-divisor guard in the folding method. A constant zero right operand
        // is enough, whatever the left operand is.
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var y = binaryExpr.h();
            if (scala.j.e.G.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                if (0L == yv) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.G.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                if (0L == yv) {
                return true; }}}
        }
        // These four tests must stay in step with the typed J folds, so that a mixed pair reports
        // false here as well.
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                if (x instanceof cu) {
                if (y instanceof cu) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                if (x instanceof cH) {
                if (y instanceof cH) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                if (x instanceof cB) {
                if (y instanceof cB) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.J.a.equals(op)) {
                if (x instanceof cE) {
                if (y instanceof cE) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var y = binaryExpr.h();
            if (scala.j.e.I.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                if (0L == yv) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.I.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                var yo = IntLiterals.INSTANCE.read(y); if (!yo.a()) {
                var yv = scala.i.k.f(yo.c());
                if (0L == yv) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                if (x instanceof cu) {
                if (y instanceof cu) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                if (x instanceof cH) {
                if (y instanceof cH) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                if (x instanceof cB) {
                if (y instanceof cB) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.K.a.equals(op)) {
                if (x instanceof cE) {
                if (y instanceof cE) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.H.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.E.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.v.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.u.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.F.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (binaryExpr != null) {
            var op = binaryExpr.b();
            var x = binaryExpr.d();
            var y = binaryExpr.h();
            if (scala.j.e.L.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (expr instanceof bp comparisonExpr_) {
            comparisonExpr = comparisonExpr_;
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.W.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.X.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ad.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ac.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.af.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ae.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.Z.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.Y.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.ab.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (comparisonExpr != null) {
            var op = comparisonExpr.b();
            var x = comparisonExpr.d();
            var y = comparisonExpr.h();
            if (scala.j.e.aa.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                if (!IntLiterals.INSTANCE.read(y).a()) {
                return true; }}}
        }
        if (expr instanceof bq unaryExpr_) {
            unaryExpr = unaryExpr_;
            var op = unaryExpr.b();
            var x = unaryExpr.d();
            if (scala.j.e.aq.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                return true; }}
        }
        // These must match the four as folds. Any other operand kind reports false.
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var x = unaryExpr.d();
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cu) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var x = unaryExpr.d();
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cH) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var x = unaryExpr.d();
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cB) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var x = unaryExpr.d();
            if (scala.j.e.as.a.equals(op)) {
                if (x instanceof cE) {
                return true; }}
        }
        if (unaryExpr != null) {
            var op = unaryExpr.b();
            var x = unaryExpr.d();
            if (scala.j.e.ao.a.equals(op)) {
                if (!IntLiterals.INSTANCE.read(x).a()) {
                return true; }}
        }
        // As in the folding method, only the condition is inspected, never the branches.
        if (expr instanceof bC conditionalExpr_) {
            conditionalExpr = conditionalExpr_;
            var c = conditionalExpr.b();
            if (cK.a.equals(c)) {
                return true; }
        }
        if (conditionalExpr != null) {
            var c = conditionalExpr.b();
            if (cy.a.equals(c)) {
                return true; }
        }
        return false;
    }

    @Override
    public final boolean b_(Object val) {
        // The cast throws ClassCastException for a value that is not a bh, instead of returning
        // false.
        return isDefinedAt((bh)val);
    }

    @Override
    public final Object a_(Object val, scala.q fallback) {
        // The same cast applies here, and a non-bh value fails before fallback is ever consulted.
        return applyOrElse((bh)val, fallback);
    }

    /**
     * The outer argument is not stored.
     */
    public ConstantFolder(ConstantFolding outer) {}
}
