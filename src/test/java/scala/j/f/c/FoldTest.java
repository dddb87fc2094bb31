package scala.j.f.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.aV;
import scala.j.e.bC;
import scala.j.e.bQ;
import scala.j.e.bY;
import scala.j.e.bZ;
import scala.j.e.bh;
import scala.j.e.bk;
import scala.j.e.bp;
import scala.j.e.bq;
import scala.j.e.br;
import scala.j.e.cB;
import scala.j.e.cD;
import scala.j.e.cE;
import scala.j.e.cH;
import scala.j.e.cK;
import scala.j.e.cL;
import scala.j.e.cu;
import scala.j.e.cy;

public class FoldTest {
    static final cD x = new cD(1, bY.a);

    static bh fold(bh op) {
        return new ConstantFolding().a(op);
    }

    static bk i32(scala.j.e.t op, int l, int r) {
        return new bk(op, bY.a, new cB(l), new cB(r));
    }

    @Test
    public void foldsLiteralsOfEveryLetInABody() {
        scala.b.aZ body = (scala.b.aZ) scala.b.ba.a.a(scala.M.a.a((Object[]) new scala.j.e.aN[]{
            new aR(0, (scala.b.aZ) scala.b.ba.a.a(scala.M.a.a((Object[]) new cD[]{x}))),
            new aS(2, i32(scala.j.e.C.a, 6, 7)),
            new aS(3, new bk(scala.j.e.B.a, bY.a, x, new cB(1))),
            new aV(new cD(3, bY.a))}));
        scala.b.aZ out = new ConstantFolding().b(body);
        assertEquals(new aS(2, new br(new cB(42))), out.k(1));
        assertEquals(body.k(2), out.k(2));
    }

    @Test
    public void wrapsAtTheWidthOfTheType() {
        assertEquals(new br(new cB(Integer.MIN_VALUE)), fold(i32(scala.j.e.B.a, Integer.MAX_VALUE, 1)));
        assertEquals(new br(new cu((byte) -128)), fold(new bk(scala.j.e.B.a, bQ.a, new cu((byte) 127), new cu((byte) 1))));
        assertEquals(new br(new cE(Long.MIN_VALUE)), fold(new bk(scala.j.e.H.a, bZ.a, new cE(1), new cE(63))));
        assertEquals(new br(new cB(-4)), fold(i32(scala.j.e.v.a, -16, 2)));
        assertEquals(new br(new cB(0x3ffffffc)), fold(i32(scala.j.e.E.a, -16, 2)));
        assertEquals(new br(new cB(255)), fold(new bq(scala.j.e.as.a, bY.a, new cu((byte) -1))));
        assertEquals(new br(new cB(-1)), fold(new bq(scala.j.e.ao.a, bY.a, new cH((short) -1))));
        assertEquals(new br(new cu((byte) -1)), fold(new bq(scala.j.e.aq.a, bQ.a, new cB(0x1ff))));
    }

    @Test
    public void unsignedOpsReadOperandsUnsigned() {
        assertEquals(new br(new cB(Integer.MAX_VALUE)), fold(i32(scala.j.e.J.a, -1, 2)));
        assertEquals(new br(new cu((byte) 5)), fold(new bk(scala.j.e.K.a, bQ.a, new cu((byte) -1), new cu((byte) 10))));
        assertEquals(new br(new cB(-3)), fold(i32(scala.j.e.G.a, -7, 2)));
        bk mixed = new bk(scala.j.e.J.a, bQ.a, new cu((byte) 4), new cH((short) 2));
        assertEquals(mixed, fold(mixed));
        assertEquals(new br(cK.a), fold(new bp(scala.j.e.ad.a, bY.a, new cB(-1), new cB(1))));
        assertEquals(new br(cy.a), fold(new bp(scala.j.e.Z.a, bY.a, new cB(-1), new cB(1))));
    }

    @Test
    public void divisionByZeroIsUndefined() {
        for (scala.j.e.t op : new scala.j.e.t[]{scala.j.e.G.a, scala.j.e.J.a, scala.j.e.I.a, scala.j.e.K.a}) {
            assertEquals(new br(new cL(bY.a)), fold(new bk(op, bY.a, x, new cB(0))));
        }
    }

    @Test
    public void selectOnALiteralConditionGivesItsArm() {
        assertEquals(new br(x), fold(new bC(cK.a, x, new cB(2))));
        assertEquals(new br(new cB(2)), fold(new bC(cy.a, x, new cB(2))));
        bC open = new bC(new cD(5, scala.j.e.bP.a), x, new cB(2));
        assertEquals(open, fold(open));
    }
}
