package scala.j.f.c;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import scala.j.e.aN;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.aZ;
import scala.j.e.bY;
import scala.j.e.bf;
import scala.j.e.bk;
import scala.j.e.bm;
import scala.j.e.cB;
import scala.j.e.cD;

public class CseTest {
    static final Map<aZ, aN> defs = new HashMap<>();
    static final Equivalence same = new Equivalence((scala.q) id -> defs.get(id));

    static aS let(int id, cD l, int r) {
        aS let = new aS(id, new bk(scala.j.e.C.a, bY.a, l, new cB(r)));
        defs.put(new aZ(id), let);
        return let;
    }

    static cD local(int id) {
        return new cD(id, bY.a);
    }

    @Test
    public void equalPureOpsOnEquivalentOperandsAreEquivalent() {
        defs.put(new aZ(1), new aR(0, (scala.b.aZ) scala.b.ba.a.a(scala.M.a.a((Object[]) new cD[]{local(1), local(2)}))));
        defs.put(new aZ(2), defs.get(new aZ(1)));
        assertTrue(same.equivalent(let(3, local(1), 2), let(4, local(1), 2)));
        assertTrue(same.equivalent(let(5, local(3), 7), let(6, local(4), 7)));
        assertFalse(same.equivalent(let(7, local(1), 2), let(8, local(1), 3)));
        assertFalse(same.equivalent(let(9, local(1), 2), let(10, local(2), 2)));
        assertFalse(same.equivalent(let(11, local(7), 1), let(12, local(8), 1)));
        bm call = new bm(bY.a, local(1), (scala.b.aZ) scala.b.ba.a.a(scala.M.a.a(new Object[0])), bf.a);
        assertFalse(same.equivalent(new aS(13, call), new aS(14, call)));
    }
}
