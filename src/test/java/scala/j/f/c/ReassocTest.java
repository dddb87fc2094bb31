package scala.j.f.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.aG;
import scala.j.e.aN;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.aV;
import scala.j.e.bM;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.bk;
import scala.j.e.cB;
import scala.j.e.cD;
import scala.j.e.cE;
import scala.j.e.cr;

public class ReassocTest {
    static final cD x = new cD(1, bY.a);

    static scala.b.aZ seq(Object... items) {
        return (scala.b.aZ) scala.b.ba.a.a(scala.M.a.a(items));
    }

    static aS let(int id, scala.j.e.t op, bM type, cr l, cr r) {
        return new aS(id, new bk(op, type, l, r));
    }

    static scala.b.aZ run(aN... lets) {
        aN[] body = new aN[lets.length + 2];
        body[0] = new aR(0, seq(x, new cD(2, bY.a), new cD(3, bY.a), new cD(4, bZ.a)));
        System.arraycopy(lets, 0, body, 1, lets.length);
        body[lets.length + 1] = new aV(x);
        Reassociation pass = new Reassociation();
        pass.a(new aG(100));
        return pass.b(seq((Object[]) body));
    }

    @Test
    public void combinesChainsAndDropsUnreachableBlocks() {
        scala.b.aZ out = run(
            let(10, scala.j.e.B.a, bY.a, x, new cB(1)),
            let(11, scala.j.e.B.a, bY.a, new cD(10, bY.a), new cB(2)),
            let(12, scala.j.e.C.a, bY.a, x, new cB(2)),
            let(13, scala.j.e.C.a, bY.a, new cD(12, bY.a), new cB(3)),
            new aV(x), new aR(20, seq()), let(21, scala.j.e.B.a, bY.a, x, new cB(1)));
        assertEquals(let(11, scala.j.e.B.a, bY.a, x, new cB(3)), out.k(2));
        assertEquals(let(13, scala.j.e.C.a, bY.a, x, new cB(6)), out.k(4));
        assertEquals(6, out.i());
    }

    @Test
    public void factorsOutWithFreshIds() {
        cD y = new cD(2, bY.a), z = new cD(3, bY.a);
        scala.b.aZ out = run(
            let(10, scala.j.e.C.a, bY.a, x, z),
            let(11, scala.j.e.C.a, bY.a, y, z),
            let(12, scala.j.e.B.a, bY.a, new cD(10, bY.a), new cD(11, bY.a)),
            let(13, scala.j.e.B.a, bY.a, new cD(12, bY.a), new cD(11, bY.a)));
        assertEquals(let(100, scala.j.e.B.a, bY.a, x, y), out.k(3));
        assertEquals(let(12, scala.j.e.C.a, bY.a, new cD(100, bY.a), z), out.k(4));
        assertEquals(let(101, scala.j.e.B.a, bY.a, new cD(100, bY.a), y), out.k(5));
        assertEquals(let(13, scala.j.e.C.a, bY.a, new cD(101, bY.a), z), out.k(6));
    }

    @Test
    public void shiftsIntoMultipliersWrapAtTheWidth() {
        cD w = new cD(4, bZ.a);
        scala.b.aZ out = run(
            let(10, scala.j.e.C.a, bY.a, x, new cB(1)),
            let(11, scala.j.e.H.a, bY.a, new cD(10, bY.a), new cB(31)),
            let(12, scala.j.e.H.a, bZ.a, w, new cE(63)),
            let(13, scala.j.e.C.a, bZ.a, new cD(12, bZ.a), new cE(1)),
            let(14, scala.j.e.H.a, bY.a, x, new cB(32)),
            let(15, scala.j.e.C.a, bY.a, new cD(14, bY.a), new cB(3)));
        assertEquals(let(11, scala.j.e.C.a, bY.a, x, new cB(Integer.MIN_VALUE)), out.k(2));
        assertEquals(let(13, scala.j.e.C.a, bZ.a, w, new cE(Long.MIN_VALUE)), out.k(4));
        assertEquals(let(15, scala.j.e.C.a, bY.a, x, new cB(3)), out.k(6));
    }

    @Test
    public void arithmeticShiftChainsCapAtTheWidth() {
        cD w = new cD(4, bZ.a);
        scala.b.aZ out = run(
            let(10, scala.j.e.v.a, bY.a, x, new cB(20)),
            let(11, scala.j.e.v.a, bY.a, new cD(10, bY.a), new cB(20)),
            let(12, scala.j.e.v.a, bZ.a, w, new cE(40)),
            let(13, scala.j.e.v.a, bZ.a, new cD(12, bZ.a), new cE(40)));
        assertEquals(let(11, scala.j.e.v.a, bY.a, x, new cB(31)), out.k(2));
        assertEquals(let(13, scala.j.e.v.a, bZ.a, w, new cE(63)), out.k(4));
    }
}
