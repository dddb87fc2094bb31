/*
 * Checks Reassociation over bodies built by run. Chains of one op on literals are combined, and
 * sums of products sharing a factor are factored with fresh ids. Shifts fold into multipliers, and
 * code after a return is dropped. seq wraps varargs in a Scala Seq and is also used by
 * PeepholeTest.
 */
package scala.j.f.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.IdCounter;
import scala.j.e.Stmt;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.Return;
import scala.j.e.TypeInfo;
import scala.j.e.IntType;
import scala.j.e.LongType;
import scala.j.e.BinaryExpr;
import scala.j.e.IntValue;
import scala.j.e.Variable;
import scala.j.e.LongValue;
import scala.j.e.Value;

public class ReassocTest {
    static final Variable x = new Variable(1, IntType.a);

    static scala.collection.Seq seq(Object... items) {
        return (scala.collection.Seq) scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(items));
    }

    static Assign let(int id, scala.j.e.BinaryOp op, TypeInfo type, Value l, Value r) {
        return new Assign(id, new BinaryExpr(op, type, l, r));
    }

    /**
     * Places the lets between a Label 0 with int parameters 1 to 3 and long parameter 4, and a
     * final Return of x, so the lets start at index 1 of the output. The IdCounter starts at 100,
     * which is where the fresh ids asserted below begin.
     */
    static scala.collection.Seq run(Stmt... lets) {
        Stmt[] body = new Stmt[lets.length + 2];
        body[0] = new Label(0, seq(x, new Variable(2, IntType.a), new Variable(3, IntType.a), new Variable(4, LongType.a)));
        System.arraycopy(lets, 0, body, 1, lets.length);
        body[lets.length + 1] = new Return(x);
        Reassociation pass = new Reassociation();
        pass.setState(new IdCounter(100));
        return pass.rewriteStmts(seq((Object[]) body));
    }

    @Test
    public void combinesChainsAndDropsUnreachableBlocks() {
        scala.collection.Seq out = run(
            let(10, scala.j.e.Add.a, IntType.a, x, new IntValue(1)),
            let(11, scala.j.e.Add.a, IntType.a, new Variable(10, IntType.a), new IntValue(2)),
            let(12, scala.j.e.Multiply.a, IntType.a, x, new IntValue(2)),
            let(13, scala.j.e.Multiply.a, IntType.a, new Variable(12, IntType.a), new IntValue(3)),
            new Return(x), new Label(20, seq()), let(21, scala.j.e.Add.a, IntType.a, x, new IntValue(1)));
        // 10 = x + 1 and 11 = 10 + 2 become 11 = x + 3. Likewise x * 2 then * 3 becomes x * 6, and
        // each chain keeps its last id.
        assertEquals(let(11, scala.j.e.Add.a, IntType.a, x, new IntValue(3)), out.apply(2));
        assertEquals(let(13, scala.j.e.Multiply.a, IntType.a, x, new IntValue(6)), out.apply(4));
        // Nine input statements shrink to six: the Label, lets 10 to 13 and the first Return. The
        // block after that Return is unreachable, so Label 20, let 21 and the trailing Return are
        // dropped.
        assertEquals(6, out.size());
    }

    @Test
    public void factorsOutWithFreshIds() {
        Variable y = new Variable(2, IntType.a), z = new Variable(3, IntType.a);
        scala.collection.Seq out = run(
            let(10, scala.j.e.Multiply.a, IntType.a, x, z),
            let(11, scala.j.e.Multiply.a, IntType.a, y, z),
            let(12, scala.j.e.Add.a, IntType.a, new Variable(10, IntType.a), new Variable(11, IntType.a)),
            let(13, scala.j.e.Add.a, IntType.a, new Variable(12, IntType.a), new Variable(11, IntType.a)));
        // 10 + 11 is x*z + y*z, so fresh 100 = x + y is placed before 12 = 100 * z. 13 = 12 + 11
        // then becomes 101 = 100 + y and 13 = 101 * z. Each fresh let shifts later indexes by one.
        assertEquals(let(100, scala.j.e.Add.a, IntType.a, x, y), out.apply(3));
        assertEquals(let(12, scala.j.e.Multiply.a, IntType.a, new Variable(100, IntType.a), z), out.apply(4));
        assertEquals(let(101, scala.j.e.Add.a, IntType.a, new Variable(100, IntType.a), y), out.apply(5));
        assertEquals(let(13, scala.j.e.Multiply.a, IntType.a, new Variable(101, IntType.a), z), out.apply(6));
    }

    @Test
    public void shiftsIntoMultipliersWrapAtTheWidth() {
        Variable w = new Variable(4, LongType.a);
        scala.collection.Seq out = run(
            let(10, scala.j.e.Multiply.a, IntType.a, x, new IntValue(1)),
            let(11, scala.j.e.ShiftLeft.a, IntType.a, new Variable(10, IntType.a), new IntValue(31)),
            let(12, scala.j.e.ShiftLeft.a, LongType.a, w, new LongValue(63)),
            let(13, scala.j.e.Multiply.a, LongType.a, new Variable(12, LongType.a), new LongValue(1)),
            let(14, scala.j.e.ShiftLeft.a, IntType.a, x, new IntValue(32)),
            let(15, scala.j.e.Multiply.a, IntType.a, new Variable(14, IntType.a), new IntValue(3)));
        // x * 1 shifted left by 31 becomes x times 2 to the 31st, which wraps to
        // Integer.MIN_VALUE. The long case wraps to Long.MIN_VALUE the same way.
        assertEquals(let(11, scala.j.e.Multiply.a, IntType.a, x, new IntValue(Integer.MIN_VALUE)), out.apply(2));
        assertEquals(let(13, scala.j.e.Multiply.a, LongType.a, w, new LongValue(Long.MIN_VALUE)), out.apply(4));
        // A shift of 32 contributes a factor of 1, as 1 << 32 is 1 for a Java int, so the result
        // is x * 3 and not x * 0.
        assertEquals(let(15, scala.j.e.Multiply.a, IntType.a, x, new IntValue(3)), out.apply(6));
    }

    @Test
    public void arithmeticShiftChainsCapAtTheWidth() {
        Variable w = new Variable(4, LongType.a);
        scala.collection.Seq out = run(
            let(10, scala.j.e.ArithmeticShiftRight.a, IntType.a, x, new IntValue(20)),
            let(11, scala.j.e.ArithmeticShiftRight.a, IntType.a, new Variable(10, IntType.a), new IntValue(20)),
            let(12, scala.j.e.ArithmeticShiftRight.a, LongType.a, w, new LongValue(40)),
            let(13, scala.j.e.ArithmeticShiftRight.a, LongType.a, new Variable(12, LongType.a), new LongValue(40)));
        // 20 + 20 = 40 exceeds the int width, so the combined shift is capped at 31. For longs, 40
        // + 40 = 80 is capped at 63. Past those amounts an arithmetic shift would only repeat the
        // sign bit.
        assertEquals(let(11, scala.j.e.ArithmeticShiftRight.a, IntType.a, x, new IntValue(31)), out.apply(2));
        assertEquals(let(13, scala.j.e.ArithmeticShiftRight.a, LongType.a, w, new LongValue(63)), out.apply(4));
    }
}
