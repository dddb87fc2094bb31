/*
 * Checks Equivalence, which judges two definitions through the lookup it is given; here that
 * lookup reads the static defs map. The let helper both builds an Assign of l * r and registers it
 * in defs. Later lets can therefore use earlier ids as operands, so the order of the assertions
 * matters.
 */
package scala.j.f.c;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import scala.j.e.Stmt;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.Id;
import scala.j.e.IntType;
import scala.j.e.NoUnwind;
import scala.j.e.BinaryExpr;
import scala.j.e.CallExpr;
import scala.j.e.IntValue;
import scala.j.e.Variable;

public class CseTest {
    static final Map<Id, Stmt> defs = new HashMap<>();
    static final Equivalence same = new Equivalence(id -> defs.get(id));

    static Assign let(int id, Variable l, int r) {
        Assign let = new Assign(id, new BinaryExpr(scala.j.e.Multiply.a, IntType.a, l, new IntValue(r)));
        defs.put(new Id(id), let);
        return let;
    }

    static Variable local(int id) {
        return new Variable(id, IntType.a);
    }

    @Test
    public void equalPureOpsOnEquivalentOperandsAreEquivalent() {
        // Ids 1 and 2 are both defined by the same Label, as its two block parameters.
        defs.put(new Id(1), new Label(0, (scala.collection.Seq) scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Variable[]{local(1), local(2)}))));
        defs.put(new Id(2), defs.get(new Id(1)));
        assertTrue(same.equivalent(let(3, local(1), 2), let(4, local(1), 2)));
        // Ids 3 and 4 were just shown equivalent, so local(3) * 7 and local(4) * 7 match through
        // their operands.
        assertTrue(same.equivalent(let(5, local(3), 7), let(6, local(4), 7)));
        assertFalse(same.equivalent(let(7, local(1), 2), let(8, local(1), 3)));
        // Sharing one defining Label is not enough: parameters 1 and 2 stay distinct.
        assertFalse(same.equivalent(let(9, local(1), 2), let(10, local(2), 2)));
        // 7 is local(1) * 2 and 8 is local(1) * 3, so the operands differ.
        assertFalse(same.equivalent(let(11, local(7), 1), let(12, local(8), 1)));
        CallExpr call = new CallExpr(IntType.a, local(1), (scala.collection.Seq) scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Object[0])), NoUnwind.a);
        // Even the same CallExpr object under two ids is not equivalent, so calls are not treated
        // as pure.
        assertFalse(same.equivalent(new Assign(13, call), new Assign(14, call)));
    }
}
