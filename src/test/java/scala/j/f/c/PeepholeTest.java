package scala.j.f.c;

import static org.junit.Assert.assertEquals;
import static scala.j.f.c.ReassocTest.seq;

import org.junit.Test;

import scala.j.e.aN;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.aV;
import scala.j.e.bQ;
import scala.j.e.bY;
import scala.j.e.bk;
import scala.j.e.bp;
import scala.j.e.br;
import scala.j.e.cB;
import scala.j.e.cD;
import scala.j.e.cK;
import scala.j.e.cu;
import scala.j.e.cy;
import scala.j.e.cr;

public class PeepholeTest {
    static final cD x = new cD(1, bY.a);

    static aN let(scala.j.e.t op, cr l, cr r) {
        return new aS(2, new bk(op, bY.a, l, r));
    }

    @Test
    public void simplifiesEveryLetOfABody() {
        scala.b.aZ out = new Peephole().b(seq(new aR(0, seq(x)),
            new aS(2, new bk(scala.j.e.B.a, bY.a, x, new cB(0))),
            new aS(3, new bk(scala.j.e.C.a, bY.a, x, new cB(8))),
            new aS(4, new bk(scala.j.e.D.a, bY.a, x, x)),
            new aV(new cD(4, bY.a))));
        assertEquals(new aS(2, new br(x)), out.k(1));
        assertEquals(new aS(3, new bk(scala.j.e.H.a, bY.a, x, new cB(3))), out.k(2));
        assertEquals(new aS(4, new br(new cB(0))), out.k(3));
    }

    @Test
    public void unsignedRulesReadTheTopBitAsAPowerOfTwo() {
        assertEquals(new aS(2, new bk(scala.j.e.E.a, bY.a, x, new cB(31))), new Peephole().a(let(scala.j.e.J.a, x, new cB(Integer.MIN_VALUE))));
        aN notPow = let(scala.j.e.J.a, x, new cB(-2));
        assertEquals(notPow, new Peephole().a(notPow));
        assertEquals(new aS(2, new br(cy.a)), new Peephole().a(new aS(2, new bp(scala.j.e.ad.a, bY.a, x, new cB(-1)))));
        assertEquals(new aS(2, new br(cK.a)), new Peephole().a(new aS(2, new bp(scala.j.e.ae.a, bQ.a, new cD(1, bQ.a), new cu((byte) -1)))));
        assertEquals(new aS(2, new br(cy.a)), new Peephole().a(new aS(2, new bp(scala.j.e.ab.a, bY.a, x, new cB(Integer.MIN_VALUE)))));
        assertEquals(new aS(2, new br(cK.a)), new Peephole().a(new aS(2, new bp(scala.j.e.aa.a, bQ.a, new cD(1, bQ.a), new cu((byte) 127)))));
    }

    @Test
    public void divisionByZeroIsUndefined() {
        assertEquals(new aS(2, new br(new scala.j.e.cL(bY.a))), new Peephole().a(let(scala.j.e.K.a, x, new cB(0))));
    }
}
