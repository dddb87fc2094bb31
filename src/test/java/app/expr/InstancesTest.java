/*
 * Tests combining instances built from a shared Instances object: each must treat its value() as
 * neutral on either side and combine two values as expected. check() verifies both neutral orders
 * and one combined result, while the never thunk fails the test if an operation evaluates its
 * second operand when it should short-circuit.
 */
package app.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.task.Injectable;

import org.junit.Test;

import scala.Function0;
import scala.package$;
import scala.runtime.BoxedUnit;

public class InstancesTest {
  private static final Instances ref = new Instances();
  /**
   * Forcing this thunk fails the test, which proves that the right operand was not evaluated.
   */
  private static final Function0 never = () -> {
    throw new AssertionError("thunk ran");
  };

  /**
   * The second operand is passed lazily as a thunk, matching how each operation receives it.
   */
  private static void check(final Injectable m, final Object x, final Object y, final Object combined) {
    assertEquals(x, m.apply(m.value(), () -> x));
    assertEquals(x, m.apply(x, () -> m.value()));
    assertEquals(combined, m.apply(x, () -> y));
  }

  @Test
  public void numericZerosAndCombines() {
    check(new IntAddOp(ref), 7, 5, 12);
    check(new LongAddOp(ref), 7L, 5L, 12L);
    check(new ShortAddOp(ref), (short)7, (short)5, (short)12);
    // Byte addition wraps: 100 + 100 = 200, which as a signed byte is 200 - 256 = -56.
    check(new ByteAddOp(ref), (byte)100, (byte)100, (byte)-56);
    // Char addition moves the code point, so 'a' plus 1 gives 'b'.
    check(new CharAddOp(ref), 'a', (char)1, 'b');
    check(new IntMultiplyOp(ref), 7, 5, 35);
    check(new LongMultiplyOp(ref), 7L, 5L, 35L);
    check(new ShortMultiplyOp(ref), (short)7, (short)5, (short)35);
    check(new ByteMultiplyOp(ref), (byte)7, (byte)5, (byte)35);
    check(new CharMultiplyOp(ref), (char)7, (char)5, (char)35);
  }

  @Test
  public void booleansShortCircuit() {
    check(new BoolAndOp(ref), true, false, false);
    assertEquals(false, new BoolAndOp(ref).apply(false, never));
    check(new BoolOrOp(ref), false, true, true);
    assertEquals(true, new BoolOrOp(ref).apply(true, never));

    final LazyHolder holder = new LazyHolder(ref);
    // The holder returns the same instance on repeated calls, so the checks below all use one
    // object.
    assertSame(holder.get(), holder.get());
    check(holder.get(), false, true, true);
    assertEquals(true, holder.get().apply(true, never));

    // UnitOp is built with a null Instances, and both its value and its result are the boxed Unit.
    final UnitOp unit = new UnitOp(null);
    assertEquals(BoxedUnit.UNIT, unit.value());
    assertEquals(BoxedUnit.UNIT, unit.apply(BoxedUnit.UNIT, never));
  }

  @Test
  public void firstOnOneSideWithNeutralZero() {
    final Injectable sum = new IntAddOp(ref);
    // Left projections of Left(1), and of Left(2) below; the reducers are expected to keep the
    // first projection given.
    final Object left = package$.MODULE$.Left().apply(1).left();
    final Object right = package$.MODULE$.Right().apply(1).right();
    check(ref.seqReducer(sum), left, package$.MODULE$.Left().apply(2).left(), left);
    check(ref.lazySeqReducer(sum), left, package$.MODULE$.Left().apply(2).left(), left);
    // The trailing variants work on Right projections and likewise keep the first.
    check(ref.seqReducerTrailing(sum), right, package$.MODULE$.Right().apply(2).right(), right);
    check(ref.lazySeqReducerTrailing(sum), right, package$.MODULE$.Right().apply(2).right(), right);
    // assertSame shows the first operand object itself is returned, and never shows the second is
    // not forced.
    assertSame(left, ref.seqReducer(sum).apply(left, never));
  }
}
